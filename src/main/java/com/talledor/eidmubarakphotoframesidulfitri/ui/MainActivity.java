/*
 * Runs the main screen of a photo frame app. It fills a frame grid and a category grid from the
 * bundled Frame.json asset or from AdManager.appUrl, choosing by AppConfig flags and network
 * state, and side bubbles switch between the grids or open other screens. A SearchView and an
 * EditText filter frames through the current frameAdapter, which each frame load replaces, and
 * Back uses that same adapter before it shows a static exit panel. onCreate also runs a license
 * check, prepares the shared StoragePaths.outputDir, requests the storage permission and starts
 * the Play in-app update and review flows, whose results return through listeners,
 * onActivityResult and a restart snackbar. Ads and optional events come from AdManager, AdAdapter
 * and EventHelper, chosen by AppConfig strings, and the loaders, search handlers and onBackPressed
 * all share frameList, categoryList and frameAdapter.
 */
package com.talledor.eidmubarakphotoframesidulfitri.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.utils.LibraryUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.talledor.eidmubarakphotoframesidulfitri.R;
import com.talledor.eidmubarakphotoframesidulfitri.buble.SideBubbles;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.AdAdapter;
import adapter.CategoryAdapter;
import adapter.FrameAdapter;
import event.EventHelper;
import model.Category;
import model.FrameItem;
import promo.PromoHelper;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.StoragePaths;

/**
 * All handlers here run on the main thread: Volley responses, Play task listeners, the Handler
 * reset and the view callbacks. Because of that, the shared list and adapter fields need no
 * locking, but a slow step in any handler blocks the UI.
 */
public class MainActivity extends AppCompatActivity {

    SideBubbles sideBubbles;
    /**
     * Each frame load replaces this field, and the search fields and onBackPressed filter through
     * whichever instance is current. This holds even when an AdAdapter wraps it on the recycler,
     * because the wrapper is never stored here.
     */
    FrameAdapter frameAdapter;

    CategoryAdapter categoryAdapter;
    RecyclerView frameRecycler;
    RecyclerView categoryRecycler;
    /**
     * Each new FrameAdapter receives this list. The Recent bubble assigns a fresh empty list
     * before it reloads, and the server loader clears the list before refilling it, so entries are
     * not appended twice.
     */
    ArrayList<FrameItem> frameList;
    /**
     * This stays null until the Category bubble assigns a fresh list. Both category loaders add to
     * it without checking, so they depend on that assignment having run first.
     */
    ArrayList<Category> categoryList;
    ReviewInfo reviewInfo;
    ReviewManager reviewManager;
    /**
     * The field is static, so every instance shares it, and it is assigned only at the end of
     * onCreate. Back and the panel handlers read it, so they rely on onCreate having finished
     * before they are called.
     */
    public static RelativeLayout exitDialogLayout;
    /**
     * checkForAppUpdate creates this manager. The restart snackbar action and startUpdateFlow use
     * it afterwards, so that call has to come first.
     */
    AppUpdateManager appUpdateManager;
    Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * This flag is true for 2000 ms after a first Back press, and onBackPressed reads it to tell a
     * first press from a second.
     */
    boolean backPressedOnce = false;
    private TextView titleText;
    /**
     * checkForAppUpdate registers this listener. When a flexible update reports DOWNLOADED, it
     * offers the restart snackbar, and it ignores every other install status.
     */
    InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {

            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                showRestartSnackbar();
            }
        }
    };


    /**
     * Asks Play for review info and, if that task succeeds, launches the review card over this
     * activity. Failures at either stage reach empty listeners, so the user sees nothing when the
     * flow is unavailable or declined.
     */
    private void requestInAppReview() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> initiateReview = reviewManager.requestReviewFlow();
        initiateReview.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    // launchReviewFlow needs the ReviewInfo from the request that just completed,
                    // which is why it runs inside this callback and not right after
                    // requestReviewFlow.
                    Task<Void> showReviewFlow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                    showReviewFlow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
                    showReviewFlow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
                }

            }
        });
        initiateReview.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }

    /**
     * The result is true only when there is an active network that reports both connected and
     * available. With no default network, getActiveNetworkInfo returns null, so the result is
     * false and callers fall back to the asset loaders.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Creates the update manager, registers the install listener before anything can start a
     * download, and then asks Play asynchronously for the current update info.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);

        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.d("appUpdateInfo :", "packageName :" + appUpdateInfo.packageName() + ", availableVersionCode :" + appUpdateInfo.availableVersionCode() + ", updateAvailability :" + appUpdateInfo.updateAvailability() + ", installStatus :" + appUpdateInfo.installStatus());

                // An available update that allows the FLEXIBLE type starts the download flow. An
                // update already in progress only offers the restart, and any other state,
                // including an IMMEDIATE-only update, falls to the no-update toast.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    startUpdateFlow(appUpdateInfo);
                }
                // An update started by the app is already in progress.
                else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    Log.d("Update", "3");
                    showRestartSnackbar();
                } else {
                    // This toast appears on every launch where neither of the two branches above
                    // matches.
                    Toast.makeText(MainActivity.this, "No Update Available", Toast.LENGTH_SHORT).show();
                    Log.d("NoUpdateAvailable", "update is not there ");
                }
            }
        });
    }

    /**
     * The snackbar is indefinite and anchored to frameLayout, so it stays until the user acts.
     * RESTART calls completeUpdate, which installs the downloaded flexible update and restarts the
     * app.
     */
    private void showRestartSnackbar() {
        Snackbar snackbar =
                Snackbar.make(findViewById(R.id.frameLayout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }


    /**
     * Request code 17326 ties the flow's result to the matching branch in onActivityResult. A
     * SendIntentException is only printed, and the app carries on without an update.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 17326);
            // This checks the install status once, right after the flow is launched. If the
            // download is already complete, it shows the snackbar at once; a download that
            // finishes later is handled by installStateListener.
            checkUpdateInstallStatus();
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs a new getAppUpdateInfo query, separate from the one in checkForAppUpdate, and reacts
     * only when the status is DOWNLOADED.
     */
    private void checkUpdateInstallStatus() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {

                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showRestartSnackbar();
                }

            }
        });
    }


    /**
     * Hides the exit panel and leaves the activity running; the View argument is not used.
     */
    public void closedialog(View v) {
        exitDialogLayout.setVisibility(View.GONE);
    }

    /**
     * finishAffinity closes this task's activities, and System.exit(0) then ends the process.
     * Static values such as StoragePaths.outputDir are rebuilt on the next launch.
     */
    public void exitdialog(View v) {
        finishAffinity();
        System.exit(0);
    }

    /**
     * Parses the Categories array of Frame.json into categoryList in file order and attaches a new
     * CategoryAdapter. Each entry needs category and image_link strings, which become the two
     * Category constructor arguments.
     */
    public void loadCategoriesFromAssets() {
        try {
            // Frame.json is read and parsed again on every call, with no cached copy.
            JSONObject obj = new JSONObject(readFrameJson());
            JSONArray cateArray = obj.getJSONArray("Categories");
            for (int i = 0; i < cateArray.length(); i++) {
                JSONObject o = cateArray.getJSONObject(i);
                Category category = new Category(o.getString("category"), o.getString("image_link"));
                categoryList.add(category);
            }
            categoryAdapter = new CategoryAdapter(this, categoryList);
            categoryRecycler.setAdapter(categoryAdapter);
            // listOrder "2" shuffles, "1" reverses, and any other value keeps the JSON order. The
            // same rule is applied to frames in both loaders.
            if (AppConfig.listOrder.equals("2"))
                Collections.shuffle(categoryList);
            else if (AppConfig.listOrder.equals("1"))
                Collections.reverse(categoryList);
        } catch (JSONException e) {
            // A missing Categories key fails before any entry is added. A bad entry in the middle
            // leaves the earlier entries in categoryList, but no new adapter is set.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * This method appends to frameList without clearing it first. Callers therefore supply a fresh
     * list: onCreate creates one before the first load, and the Recent bubble creates one before
     * each reload.
     */
    public void loadFramesFromAssets() {
        try {

            JSONObject obj = new JSONObject(readFrameJson());
            JSONArray frameArray = obj.getJSONArray("Item");
            for (int i = 0; i < frameArray.length(); i++) {
                JSONObject o = frameArray.getJSONObject(i);
                // Each Item needs an int id plus title, image_link and category strings. For
                // example, {"id":3,"title":"A","image_link":"L","category":"B"} becomes
                // FrameItem(3, "A", "L", "B"), while a string id that is not numeric throws
                // JSONException.
                FrameItem frameItem = new FrameItem(o.getInt("id"),
                        o.getString("title"),
                        o.getString("image_link"),
                        o.getString("category"));
                frameList.add(frameItem);
            }

            frameAdapter = new FrameAdapter(this, frameList);
            frameRecycler.setAdapter(frameAdapter);

            if (AppConfig.listOrder.equals("2"))
                Collections.shuffle(frameList);
            else if (AppConfig.listOrder.equals("1"))
                Collections.reverse(frameList);

            // With nativeAdsInGrid "1" and one of the five listed networks, an AdAdapter wrapping
            // frameAdapter replaces it on the recycler. Search and Back still filter through
            // frameAdapter itself, so that field must keep pointing at the wrapped adapter.
            if (AppConfig.nativeAdsInGrid.equals("1")) {
                if (AppConfig.adNetwork.equals("ADMOB") ||
                        AppConfig.adNetwork.equals("APPLOVIN-M") ||
                        AppConfig.adNetwork.equals("FACEBOOK") ||
                        AppConfig.adNetwork.equals("STARTAPP") ||
                        AppConfig.adNetwork.equals("ALIEN-M")) {

                    // The wrapper is built from frameAdapter, the "small" argument and
                    // AppConfig.retryCount; what it inserts into the grid is decided inside
                    // AdAdapter.
                    AdAdapter adAdapter = AdAdapter.Builder.create("YOUR_NATIVE_AD_UNIT_ID", frameAdapter,"small").setRetryCount(AppConfig.retryCount).build();

                    frameRecycler.setAdapter(adAdapter);
                }
            }
        } catch (JSONException e) {
            // As with categories, a parse error shows the exception text, and frames added before
            // the failing entry stay in frameList.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a fixed Play Store listing through ACTION_VIEW, then hides the exit panel so it is not
     * showing when the user returns.
     */
    public void iqInstall(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.iqgame")));
        exitDialogLayout.setVisibility(View.GONE);
    }

    /**
     * Without the storage permission, this only requests it with code 114 and returns. The promo,
     * directory and event steps are skipped on that call, and onRequestPermissionsResult redoes
     * only the directory step on a grant or shows the promo on a denial.
     */
    void initStorageAndEvent() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    114);
        } else {
            if (AppConfig.adNetwork.equals("ALIEN-V"))
                PromoHelper.show(MainActivity.this, AppConfig.promoLink);

            // On Android 11 (R) and later, the folder goes under the public Downloads directory;
            // earlier versions place it at the root of external storage. For an app name of X,
            // that gives Downloads/X or storage-root/X.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                StoragePaths.outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name));
            } else {
                StoragePaths.outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
            }
            // mkdirs also creates any missing parents. Its boolean result is ignored, so a
            // directory that could not be created is not reported here.
            if (!StoragePaths.outputDir.exists())
                StoragePaths.outputDir.mkdirs();

            // eventEnabled "1" turns events on. eventStyle "1" calls only showEvent, "2" swaps the
            // title for the in-layout event card, and "3" does both. Any other value shows
            // nothing.
            if (AppConfig.eventEnabled.equals("1")) {
                if (AppConfig.eventStyle.equals("1"))
                    EventHelper.showEvent(this);
                else if (AppConfig.eventStyle.equals("2")) {
                    findViewById(R.id.txtTitle).setVisibility(View.GONE);
                    findViewById(R.id.cdEvent).setVisibility(View.VISIBLE);
                    EventHelper.showEventWithViews(this, findViewById(R.id.imgEvent), findViewById(R.id.btEvent));
                } else if (AppConfig.eventStyle.equals("3")) {
                    EventHelper.showEvent(this);
                    findViewById(R.id.txtTitle).setVisibility(View.GONE);
                    findViewById(R.id.cdEvent).setVisibility(View.VISIBLE);
                    EventHelper.showEventWithViews(this, findViewById(R.id.imgEvent), findViewById(R.id.btEvent));
                }
            }
        }
    }

    /**
     * This expects the same JSON shape as Frame.json, from the same AdManager.appUrl the frame
     * loader uses, with "Categories" and "Item" in one document. The dialog is dismissed on both
     * success and error. A failed request only shows a toast and does not fall back to assets, and
     * a parse error shows its text in a toast, as the asset loader does.
     */
    public void loadCategoriesFromServer() {
        // The dialog is created per call and captured by both callbacks, which is why it can be a
        // local variable, not a field.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET,
                AdManager.appUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            // Clearing first means that a repeated response, or a reload into the
                            // same list, does not add the categories twice.
                            categoryList.clear();
                            JSONObject obj = new JSONObject(response);
                            JSONArray cateArray = obj.getJSONArray("Categories");
                            for (int i = 0; i < cateArray.length(); i++) {
                                JSONObject o = cateArray.getJSONObject(i);
                                Category category = new Category(o.getString("category"), o.getString("image_link"));
                                categoryList.add(category);
                            }
                            // The recycler gets a new adapter over the same refilled list, which
                            // makes it show the new contents.
                            categoryAdapter = new CategoryAdapter(MainActivity.this, categoryList);
                            categoryRecycler.setAdapter(categoryAdapter);
                            if (AppConfig.listOrder.equals("2"))
                                Collections.shuffle(categoryList);
                            else if (AppConfig.listOrder.equals("1"))
                                Collections.reverse(categoryList);

                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(MainActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                });

        // Each call builds a new request queue. Volley delivers both listeners on the main thread,
        // so the dialog and recycler updates inside them are allowed.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * The developer page id comes from the name_dev string resource, and the exit panel is hidden
     * after the store page opens.
     */
    public void moreapps(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.name_dev))));
        exitDialogLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the whole Frame.json asset as UTF-8 in one read, with the buffer sized by available().
     * On an IOException it prints the trace and returns null, and both asset loaders pass that
     * value straight to the JSONObject constructor.
     */
    public String readFrameJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("Frame.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Like the category loader, this builds a new Volley queue per call. Each response empties
     * frameList before filling it, so two requests in flight do not show the frames twice.
     */
    public void loadFramesFromServer() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET,
                AdManager.appUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            frameList.clear();
                            JSONObject obj = new JSONObject(response);
                            JSONArray frameArray = obj.getJSONArray("Item");
                            for (int i = 0; i < frameArray.length(); i++) {
                                JSONObject o = frameArray.getJSONObject(i);
                                FrameItem frameItem = new FrameItem(o.getInt("id"), o.getString("title"), o.getString("image_link"), o.getString("category"));
                                frameList.add(frameItem);
                            }
                            // The plain FrameAdapter is stored before any ad wrapper is built from
                            // it, so search keeps working on the frame adapter itself.
                            frameAdapter = new FrameAdapter(MainActivity.this, frameList);
                            frameRecycler.setAdapter(frameAdapter);

                            if (AppConfig.listOrder.equals("2"))
                                Collections.shuffle(frameList);
                            else if (AppConfig.listOrder.equals("1"))
                                Collections.reverse(frameList);

                            if (AppConfig.nativeAdsInGrid.equals("1")) {
                                if (AppConfig.adNetwork.equals("ADMOB") ||
                                        AppConfig.adNetwork.equals("APPLOVIN-M") ||
                                        AppConfig.adNetwork.equals("FACEBOOK") ||
                                        AppConfig.adNetwork.equals("STARTAPP") ||
                                        AppConfig.adNetwork.equals("ALIEN-M")) {
                                    AdAdapter adAdapter = AdAdapter.Builder.create("YOUR_NATIVE_AD_UNIT_ID", frameAdapter,"small").setRetryCount(AppConfig.retryCount).build();
                                    frameRecycler.setAdapter(adAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(MainActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                });

        // A failed request only shows a toast, and frameList keeps whatever it held before the
        // request.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Only request code 17326 from startUpdateFlow is handled here; every other code goes only to
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 17326) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {

                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", resultCode + "");
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", resultCode + "");
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", resultCode + "");
                    }
                    break;
            }

            // The update flow's result carries no data.
            if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                // takeFlags keeps only the read and write grant bits that the returned intent
                // carries, and those are the bits passed on for a persistable grant on the
                // returned uri.
                final int takeFlags = intent.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: "+uri);
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }
        }
    }

    /**
     * The first press clears the frame filter and opens a 2000 ms window. A second press inside
     * that window shows the exit panel instead of leaving. super is never called, so Back alone
     * never closes this screen.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            exitDialogLayout.setVisibility(View.VISIBLE);
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Clearing the filter on the first press restores the full frame list after a search has
        // narrowed it.
        frameAdapter.getFilter().filter("");
        // The reset runs on the main looper, the same thread that reads the flag. For example, a
        // press at 0 ms shows the toast, a press at 1500 ms opens the exit panel, and a press at
        // 2500 ms counts as a first press again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * The order of steps matters here: the layout is set before any findViewById call, and the
     * recyclers, frameList and frameAdapter exist before the first load. exitDialogLayout is found
     * last, so anything that needs it waits until onCreate has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each string returned by LibraryUtilsKt.d is written to the error log under the Signature
        // tag.
        String[] installers = LibraryUtilsKt.d(this);
        for (String each : installers) {
            Log.e("Signature", each);
        }

        // When AppConfig.isEnabled is set, PiracyChecker runs with AppConfig.publicKey and shows
        // its result as a dialog. It accepts installs from the three listed stores and saves the
        // outcome under valid_license in my_app_preferences.
        if (AppConfig.isEnabled) {
            new PiracyChecker(this)
                    .r(AppConfig.publicKey)
                    .t()
                    .display(Display.DIALOG)
                    .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
                    .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                    .y();
        }

        // outputDir is computed here and again inside initStorageAndEvent when the permission is
        // already held, so both places must stay in step if the path rule changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StoragePaths.outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name));
        } else {
            StoragePaths.outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }
        if (!StoragePaths.outputDir.exists())
            StoragePaths.outputDir.mkdirs();
        initStorageAndEvent();

        // Both Play flows start here and report back asynchronously. checkForAppUpdate has to run
        // before anything that touches appUpdateManager.
        checkForAppUpdate();
        requestInAppReview();

        // onRequestPermissionsResult acts only on code 114, so the answer to this request with
        // code 123 triggers no follow-up there.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    123);
        }


        // txtRecent holds the heading that the Recent and Category bubbles rewrite.
        titleText = findViewById(R.id.txtRecent);
        categoryRecycler = findViewById(R.id.recCategory);
        categoryRecycler.setHasFixedSize(true);
        // Each grid has its own two-column GridLayoutManager; a layout manager cannot be shared
        // between recyclers.
        GridLayoutManager layoutCat = new GridLayoutManager(this, 2);
        categoryRecycler.setLayoutManager(layoutCat);
        frameRecycler = findViewById(R.id.recFrame);
        frameRecycler.setHasFixedSize(true);
        GridLayoutManager layout = new GridLayoutManager(this, 2);
        frameRecycler.setLayoutManager(layout);
        frameList = new ArrayList<>();
        // Search and Back filter through this adapter until a load replaces it.
        frameAdapter = new FrameAdapter(this, frameList);
        // loadFromServer "1" loads from the server when online and from assets otherwise; any other
        // value always uses assets.
        if (AppConfig.loadFromServer.equals("1")) {
            if (isNetworkAvailable())
                loadFramesFromServer();
            else
                loadFramesFromAssets();
        } else {
            loadFramesFromAssets();
        }

        // When redirectOnStart is "1", redirectLink is opened and this activity is finished.
        // finish() does not return from onCreate, so the ad loading, menu and search setup below
        // still run on the finishing activity.
        if (AppConfig.redirectOnStart.equals("1")) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AppConfig.redirectLink)));
            finish();
        }

        // The ads load after the frame load has started. The native ad is placed into the layAds
        // view.
        AdManager.loadAppOpen(this);
        AdManager.loadInterstitial(this);
        AdManager.loadNative(this, findViewById(R.id.layAds));

        // Each bubble is added with a tag string, and the click listener below switches on that
        // same string, so a renamed tag must change in both places.
        sideBubbles = findViewById(R.id.sideBubbles);
        sideBubbles.addItem("Recent", R.drawable.ic_baseline_list_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
        sideBubbles.addItem("Category", R.drawable.baseline_category_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
        sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_border_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // The "Add" item exists only when showAddBubble is "1", so the "Add" case below is
        // reachable only then.
        if (AppConfig.showAddBubble.equals("1"))
            sideBubbles.addItem("Add", R.drawable.ic_baseline_privacy_tip_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
        sideBubbles.setClickItemListener(new SideBubbles.OnClickItemListener() {
            @Override
            public void onClickItem(String tag) {
                switch (tag) {
                    // Recent shows the frame grid and reloads frames into a new list, choosing
                    // server or assets by the same rule as onCreate.
                    case "Recent":
                        titleText.setText("Recent Frame");
                        frameRecycler.setVisibility(View.VISIBLE);
                        categoryRecycler.setVisibility(View.GONE);
                        frameList = new ArrayList<>();
                        if (AppConfig.loadFromServer.equals("1")) {
                            if (isNetworkAvailable())
                                loadFramesFromServer();
                            else
                                loadFramesFromAssets();
                        } else {
                            loadFramesFromAssets();
                        }
                        break;
                    // Categories are loaded only here, so the category grid stays empty until this
                    // bubble is first tapped. A fresh list is assigned before either loader adds
                    // to it.
                    case "Category":
                        titleText.setText("Category Frame");
                        categoryRecycler.setVisibility(View.VISIBLE);
                        frameRecycler.setVisibility(View.GONE);
                        categoryList = new ArrayList<>();
                        if (AppConfig.loadFromServer.equals("1")) {
                            if (isNetworkAvailable())
                                loadCategoriesFromServer();
                            else
                                loadCategoriesFromAssets();
                        } else {
                            loadCategoriesFromAssets();
                        }
                        break;
                    // Favorite and Add open separate activities and leave this screen's grids and
                    // lists as they are.
                    case "Favorite":
                        startActivity(new Intent(MainActivity.this, FavoriteActivity.class));
                        break;
                    case "Add":
                        startActivity(new Intent(MainActivity.this, AddFrameActivity.class));
                        break;
                }
            }
        });

        final SearchView searchView = findViewById(R.id.scSearch);

        // Tapping either search field brings the frame grid forward, because only frames are
        // filtered.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameRecycler.setVisibility(View.VISIBLE);
                categoryRecycler.setVisibility(View.GONE);
            }
        });
        // Submitting and each text change follow the same rule: an empty query clears the filter,
        // any other query filters frameAdapter, and the frame grid is shown. Returning false lets
        // the SearchView also carry out its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.length() == 0) {
                    frameAdapter.getFilter().filter("");
                    frameRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.GONE);
                } else {
                    frameAdapter.getFilter().filter(query);
                    frameRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (query.length() == 0) {
                    frameAdapter.getFilter().filter("");
                    frameRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.GONE);
                } else {
                    frameAdapter.getFilter().filter(query);
                    frameRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // txtCari filters frames on every text change, the same way the SearchView does; the
        // before and after hooks are left empty.
        EditText txtCari = findViewById(R.id.txtCari);
        txtCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameRecycler.setVisibility(View.VISIBLE);
                categoryRecycler.setVisibility(View.GONE);
            }
        });
        txtCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    frameAdapter.getFilter().filter("");
                    frameRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.GONE);
                } else {
                    frameAdapter.getFilter().filter(s);
                    frameRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The exit panel is assigned only here and starts hidden. Back shows it, and the panel
        // handlers hide it again.
        exitDialogLayout = findViewById(R.id.layExit);
        exitDialogLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 114 is the code used by initStorageAndEvent. A grant rebuilds outputDir; a denial shows
        // the promo only for the ALIEN-V network.
        if (requestCode == 114) {
            // An empty grantResults, as returned when the request is interrupted, falls into the
            // denial branch here.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    StoragePaths.outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name));
                } else {
                    StoragePaths.outputDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
                }
                if (!StoragePaths.outputDir.exists())
                    StoragePaths.outputDir.mkdirs();
            } else {
                if (AppConfig.adNetwork.equals("ALIEN-V"))
                    PromoHelper.show(MainActivity.this, AppConfig.promoLink);
            }
        }
    }

    /**
     * Opens a fixed store listing and hides the exit panel.
     */
    public void ratedialog(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoframes")));
        exitDialogLayout.setVisibility(View.GONE);
    }

    /**
     * Shares the shareit string plus a store link as plain text. Unlike the other store handlers,
     * it leaves the exit panel's visibility as it is.
     */
    public void shareialog(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.example.photoframes");
        intent.setType("text/plain");
        startActivity(intent);
    }
}
