/*
 * Robolectric tests of what MainActivity does as it starts: the in-app update check, the review
 * request, the licence check, the storage folder and permission, the event and promo dialogs and
 * the start redirect. A test first sets the update state with AppUpdateManager.publishUpdate, or
 * AppConfig fields, or the granted permissions, and then launches. The licence check refuses on
 * every launch here, so its dialog is often the latest alert and the saved result is false. The
 * helper find searches the window's views by text, to reach messages and buttons that have no id.
 * tearDown puts the update state back to none so the next test starts without an update.
 */
package com.talledor.eidmubarakphotoframesidulfitri.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talledor.eidmubarakphotoframesidulfitri.AppHost;
import com.talledor.eidmubarakphotoframesidulfitri.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ads.AppConfig;
import app.ads.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Used both to grant the storage permission before launch and as the permission list passed to
     * onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        AppHost.resetSettings();
    }

    @After
    public void tearDown() {
        AppUpdateManager.publishUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, 0);
    }

    /** The view showing this text anywhere on the screen, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void plainStartFindsNoUpdateAndRequestsAReview() throws Exception {
        MainActivity main = AppHost.launch();
        // With no update published, the launch shows the no-update toast and still requests a
        // review, leaving reviewInfo set.
        assertTrue(ShadowToast.showedToast("No Update Available"));
        assertNotNull(main.reviewInfo);
    }

    @Test
    public void aFlexibleUpdateDownloadsAndRestartCompletesIt() throws Exception {
        // A flexible update is reported as already downloaded without the no-update toast; after
        // the activity result, RESTART completes the install, which the update manager then
        // reports as INSTALLED.
        AppUpdateManager.publishUpdate(UpdateAvailability.UPDATE_AVAILABLE, 2, AppUpdateType.FLEXIBLE);
        MainActivity main = AppHost.launch();
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> find(decor, "An update has just been downloaded.") != null));
        assertFalse(ShadowToast.showedToast("No Update Available"));
        main.onActivityResult(17326, Activity.RESULT_OK, null);
        find(decor, "RESTART").performClick();
        assertEquals(InstallStatus.INSTALLED, AppUpdateManagerFactory.create(main).getAppUpdateInfo().getResult().installStatus());
    }

    @Test
    public void onlyAFlexibleUpdateOrOneInProgressOffersTheRestart() throws Exception {
        // An available update of the immediate type gets the same handling as no update: the toast
        // and no RESTART offer.
        AppUpdateManager.publishUpdate(UpdateAvailability.UPDATE_AVAILABLE, 2, AppUpdateType.IMMEDIATE);
        MainActivity immediate = AppHost.launch();
        assertTrue(ShadowToast.showedToast("No Update Available"));
        assertNull(find(immediate.getWindow().getDecorView(), "RESTART"));

        // Clearing the toasts first makes the next showedToast check see only the second launch's
        // toasts.
        ShadowToast.reset();
        AppUpdateManager.publishUpdate(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, 2);
        MainActivity inProgress = AppHost.launch();
        assertNotNull(find(inProgress.getWindow().getDecorView(), "An update has just been downloaded."));
        assertFalse(ShadowToast.showedToast("No Update Available"));
    }

    @Test
    public void theRefusedLicenceIsSavedAndItsDialogClosesTheApp() throws Exception {
        MainActivity main = AppHost.launch();
        assertEquals("", AppConfig.publicKey);
        SharedPreferences saved = main.getSharedPreferences("my_app_preferences", 0);
        // Checking contains first matters because getBoolean's default is true: a false result
        // then proves the refusal was written, not just missing.
        assertTrue(saved.contains("valid_license"));
        assertFalse(saved.getBoolean("valid_license", true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Licence not valid", shadowOf(dialog).getTitle().toString());
        // The refusal dialog can't be cancelled, so its positive button is the only way out, and
        // that button closes the app.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storageFolderIsMadeAndThePermissionResultIsHandled() throws Exception {
        AppConfig.adNetwork = "ALIEN-V";
        AppConfig.promoLink = "https://example.com/promo";
        MainActivity main = AppHost.launch();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Photo Frames");
        // The output folder is "Photo Frames" under the public Downloads directory and exists
        // right after launch.
        assertEquals(folder, StoragePaths.outputDir);
        assertTrue(folder.isDirectory());
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);
        // With storage not granted, the promo does not appear at launch and the licence dialog is
        // still the latest alert.
        assertEquals("Licence not valid", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // The folder is deleted first so the granted result has to create it again.
        assertTrue(folder.delete());
        main.onRequestPermissionsResult(114, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(folder.isDirectory());

        // A denied result instead shows the "Recommended" promo, whose positive button opens
        // promoLink.
        main.onRequestPermissionsResult(114, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.settle();
        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Recommended", shadowOf(promo).getTitle().toString());
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals(AppConfig.promoLink, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void withStorageGrantedTheEventShowsAsTertiaryIdSays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AppConfig.eventEnabled = "1";
        AppConfig.eventLink = "https://example.com/event";
        // Event style "1" shows only the dialog, "2" only the card and "3" both; the dialog list
        // is reset before each launch so the latest dialog belongs to that launch, and txtTitle is
        // hidden exactly when the card shows.
        for (String eventStyle : new String[]{"1", "2", "3"}) {
            AppConfig.eventStyle = eventStyle;
            ShadowAlertDialog.reset();
            MainActivity main = AppHost.launch();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            boolean dialog = "Event".equals(shadowOf(latest).getTitle().toString());
            boolean card = main.findViewById(R.id.cdEvent).getVisibility() == View.VISIBLE;
            assertEquals(!eventStyle.equals("2"), dialog);
            assertEquals(!eventStyle.equals("1"), card);
            assertEquals(card, main.findViewById(R.id.txtTitle).getVisibility() == View.GONE);
            if (card) {
                assertNotNull(((ImageView) main.findViewById(R.id.imgEvent)).getDrawable());
                // When the card shows, it has an image and its button opens eventLink.
                main.findViewById(R.id.btEvent).performClick();
                assertEquals(AppConfig.eventLink, shadowOf(main).getNextStartedActivity().getDataString());
            }
        }
    }

    @Test
    public void withStorageGrantedAlienVShowsThePromoOnStart() throws Exception {
        // Once storage is granted before launch, ALIEN-V shows the promo at start without waiting
        // for a permission result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AppConfig.adNetwork = "ALIEN-V";
        AppHost.launch();
        assertEquals("Recommended", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void adFlagOpensTheRedirectAndCloses() throws Exception {
        // With redirectOnStart "1", launching opens redirectLink in an ACTION_VIEW and finishes
        // the activity.
        AppConfig.redirectOnStart = "1";
        AppConfig.redirectLink = "https://example.com/moved";
        MainActivity main = AppHost.launch();
        Intent redirect = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(AppConfig.redirectLink, redirect.getDataString());
        assertTrue(main.isFinishing());
    }
}
