/*
 * Robolectric tests that drive MainActivity's main screen: the bundled frames grid and its
 * ordering, a malformed frame list, frames loaded from a local HTTP server, the side bubbles,
 * search, and the back and exit handling. Each test sets static fields such as AppConfig.listOrder
 * or AdManager.appUrl before calling AppHost.launch(), so the activity reads them while it starts.
 * setUp calls AppHost.resetSettings() so one test's settings don't reach the next, and tearDown
 * stops any server that serve() started. Taps that open another screen are checked by taking the
 * started Intent from the shadow activity, often starting that activity from it with
 * AppHost.start.
 */
package com.talledor.eidmubarakphotoframesidulfitri.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.talledor.eidmubarakphotoframesidulfitri.AppHost;
import com.talledor.eidmubarakphotoframesidulfitri.R;
import com.talledor.eidmubarakphotoframesidulfitri.extend.FrameExtendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import adapter.AdAdapter;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.StoragePaths;
import data.FrameCatalog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A frame list with the same two arrays the app reads, "Categories" and "Item", holding one
     * category and two frames; the server tests expect exactly the titles "Served One" and "Served
     * Two" and the category "Served".
     */
    private static final String SERVED = "{\"Categories\":[{\"category\":\"Served\",\"image_link\":\"categories/eid_mubarak.png\"}],"
            + "\"Item\":[{\"id\":7,\"title\":\"Served One\",\"image_link\":\"frames/eid_gold.png\",\"category\":\"Served\"},"
            + "{\"id\":8,\"title\":\"Served Two\",\"image_link\":\"frames/eid_blue.png\",\"category\":\"Served\"}]}";
    /**
     * Stays null unless serve() ran; a test that stops the server itself sets it back to null so
     * tearDown does not stop it a second time.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // The tests change static AppConfig fields such as listOrder, showAddBubble and adNetwork,
        // so the reset runs before each test rather than relying on test order.
        AppHost.resetSettings();
    }

    @After
    public void tearDown() {
        if (server != null)
            server.stop(0);
    }

    private void serve() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back from
        // getAddress() when appUrl is built, so parallel runs can't collide on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only the /Frame.json path is handled; each request gets status 200 with a fixed-length
        // body whose byte count is sent in the headers before the body is written.
        server.createContext("/Frame.json", exchange -> {
            byte[] body = SERVED.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Both settings are written before the test launches the activity, which is when the app
        // decides whether to fetch the list and from where.
        AdManager.appUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/Frame.json";
        AppConfig.loadFromServer = "1";
    }

    private static RecyclerView frames(MainActivity main) {
        return main.findViewById(R.id.recFrame);
    }

    /**
     * Side bubbles are found by a view tag equal to their label, such as "Category" or "Recent",
     * then clicked, and AppHost.settle() is called before the caller checks the result.
     */
    private static void bubble(MainActivity main, String label) {
        main.findViewById(R.id.sideBubbles).findViewWithTag(label).performClick();
        AppHost.settle();
    }

    @Test
    public void framesGridShowsEveryBundledFrame() throws Exception {
        MainActivity main = AppHost.launch();
        // The default grid has two columns and lists the six bundled frames in bundled order,
        // through an AdAdapter, with nothing added to the ad container.
        assertEquals(2, ((GridLayoutManager) frames(main).getLayoutManager()).getSpanCount());
        assertEquals(List.of("Eid Gold", "Eid Green", "Eid Blue", "Fitri Red", "Fitri Purple", "Fitri Teal"), AppHost.titles(frames(main)));
        assertTrue(frames(main).getAdapter() instanceof AdAdapter);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.layAds)).getChildCount());
    }

    @Test
    public void primaryIdOrdersTheGrids() throws Exception {
        // With listOrder "1" both lists come out reversed: the last bundled frame, "Fitri Teal",
        // comes first, and the two categories swap places.
        AppConfig.listOrder = "1";
        MainActivity main = AppHost.launch();
        assertEquals("Fitri Teal", AppHost.titles(frames(main)).get(0));
        bubble(main, "Category");
        assertEquals(List.of("Idul Fitri", "Eid Mubarak"), AppHost.titles(main.findViewById(R.id.recCategory)));

        AppConfig.listOrder = "2";
        bubble(main, "Recent");
        // Order "2" is checked only through a set: six distinct titles means every frame appears
        // once, whatever order this setting produces.
        assertEquals(6, new HashSet<>(AppHost.titles(frames(main))).size());
    }

    /** An activity whose Frame.json lacks a key, to reach the loader's error path. */
    public static class BrokenFramesActivity extends MainActivity {
        @Override
        public String readFrameJson() {
            // The single item has no image_link, so reading it throws the JSONException that the
            // test expects to see as a toast.
            return "{\"Categories\":[],\"Item\":[{\"id\":1,\"title\":\"No link\",\"category\":\"Eid Mubarak\"}]}";
        }
    }

    @Test
    public void aMalformedEntryEndsInAToastAndNoGrid() throws Exception {
        MainActivity main = AppHost.start(BrokenFramesActivity.class, new Intent());
        assertTrue(ShadowToast.showedToast("org.json.JSONException: No value for image_link"));
        // The failed load leaves the grid without any adapter, rather than an empty one.
        assertNull(frames(main).getAdapter());
    }

    @Test
    public void framesAndCategoriesComeFromTheServer() throws Exception {
        serve();
        MainActivity main = AppHost.launch();
        // The served list is not there at launch, so the test waits until an adapter is set before
        // it reads the titles.
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter() != null));
        assertEquals(List.of("Served One", "Served Two"), AppHost.titles(frames(main)));
        AppHost.tap(frames(main), 1);
        // The Intent the tap started is used to start the editor, whose frame strip must show the
        // same served list rather than the bundled one.
        FrameExtendActivity editor = AppHost.start(FrameExtendActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView strip = editor.findViewById(R.id.recFrame);
        assertTrue(AppHost.waitFor(() -> strip.getAdapter() != null));
        assertEquals(List.of("Served One", "Served Two"), AppHost.titles(strip));
        assertEquals("Served One", StoragePaths.frameTitle);
        // After the served load, the Category bubble shows only the served category, again once
        // its adapter appears.
        bubble(main, "Category");
        RecyclerView categories = main.findViewById(R.id.recCategory);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null));
        assertEquals(List.of("Served"), AppHost.titles(categories));
    }

    @Test
    public void aFailedServerRequestShowsTheError() throws Exception {
        serve();
        // Stopping the server right after serve() leaves appUrl pointing at a closed port, so the
        // request fails; setting server to null keeps tearDown from stopping it again.
        server.stop(0);
        server = null;
        MainActivity main = AppHost.launch();
        assertTrue(AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error")));
        // After the error, no ProgressDialog may still be showing among the dialogs shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog instanceof android.app.ProgressDialog && dialog.isShowing());
        assertNull(frames(main).getAdapter());
        ((EditText) main.findViewById(R.id.txtCari)).setText("gold");
        main.onBackPressed();
    }

    @Test
    public void categoryBubbleShowsCategoriesAndRecentShowsFramesAgain() throws Exception {
        MainActivity main = AppHost.launch();
        bubble(main, "Category");
        TextView title = main.findViewById(R.id.txtRecent);
        RecyclerView categories = main.findViewById(R.id.recCategory);
        // The Category bubble renames the header to "Category Frame", hides the frames grid and
        // lists the categories in bundled order.
        assertEquals("Category Frame", title.getText().toString());
        assertEquals(View.GONE, frames(main).getVisibility());
        assertEquals(List.of("Eid Mubarak", "Idul Fitri"), AppHost.titles(categories));
        // Tapping category 1 stores "Idul Fitri" as the selected category, and the editor started
        // from that tap lists only its three frames.
        AppHost.tap(categories, 1);
        assertEquals("Idul Fitri", AppConfig.selectedCategory);
        FrameExtendActivity editor = AppHost.start(FrameExtendActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(List.of("Fitri Red", "Fitri Purple", "Fitri Teal"), AppHost.titles(editor.findViewById(R.id.recFrame)));

        // The Recent bubble restores the header and the full grid of six while hiding the
        // categories.
        bubble(main, "Recent");
        assertEquals("Recent Frame", title.getText().toString());
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals(6, frames(main).getAdapter().getItemCount());
    }

    @Test
    public void searchFiltersFramesByTitleAndBackClearsIt() throws Exception {
        MainActivity main = AppHost.launch();
        bubble(main, "Category");
        ((EditText) main.findViewById(R.id.txtCari)).setText("BLUE");
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, frames(main).getVisibility());
        assertEquals(List.of("Eid Blue"), AppHost.titles(frames(main)));

        SearchView search = main.findViewById(R.id.scSearch);
        // The SearchView filters the same grid: "fitri" leaves three frames and an empty submitted
        // query brings back all six.
        search.setQuery("fitri", false);
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter().getItemCount() == 3));
        search.setQuery("", true);
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter().getItemCount() == 6));

        search.setQuery("gold", true);
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter().getItemCount() == 1));
        // With a "gold" filter active, the first back press shows the press-again toast and also
        // clears the filter, so the grid returns to six.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter().getItemCount() == 6));
    }

    @Test
    public void backTwiceShowsTheExitPanelAndItsButtonsWork() throws Exception {
        MainActivity main = AppHost.launch();
        View panel = main.findViewById(R.id.layExit);
        assertEquals(View.GONE, panel.getVisibility());
        // Two back presses in a row open the exit panel; closedialog hides it again.
        main.onBackPressed();
        main.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        main.closedialog(null);
        assertEquals(View.GONE, panel.getVisibility());

        // Rate, more apps and IQ install are tried in that order against these suffixes; each must
        // start an ACTION_VIEW to the matching store page and hide the panel.
        String[] pages = {"details?id=com.example.photoframes", "developer?id=PhotoFramesDev", "details?id=com.example.iqgame"};
        for (int i = 0; i < pages.length; i++) {
            panel.setVisibility(View.VISIBLE);
            if (i == 0) main.ratedialog(null);
            if (i == 1) main.moreapps(null);
            if (i == 2) main.iqInstall(null);
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().endsWith(pages[i]));
            assertEquals(View.GONE, panel.getVisibility());
        }

        panel.setVisibility(View.VISIBLE);
        // Sharing starts an ACTION_SEND whose text begins with the shareit string, and unlike the
        // store buttons it leaves the panel showing.
        main.shareialog(null);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.shareit)));
        assertEquals(View.VISIBLE, panel.getVisibility());

        // A security manager that throws on checkExit turns the exit button's System.exit into an
        // exception so the test JVM keeps running; checkPermission is emptied so every other check
        // passes, and the finally block removes the manager so later tests run without it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            main.exitdialog(null);
        } catch (SecurityException e) {
            // The message "exit 0" shows that System.exit was called with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Checked after the try block, so it holds whether or not the exit call was reached.
        assertTrue(main.isFinishing());
    }

    @Test
    public void sideBubblesOpenTheirScreensAndAFrameTapOpensTheEditor() throws Exception {
        MainActivity main = AppHost.launch();
        // The Favorite and Add bubbles each start their own activity, and the Add screen's first
        // content child shows the add_frame_notice string.
        bubble(main, "Favorite");
        assertEquals(FavoriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        bubble(main, "Add");
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddFrameActivity.class.getName(), add.getComponent().getClassName());
        ViewGroup content = AppHost.start(AddFrameActivity.class, add).findViewById(android.R.id.content);
        assertEquals(main.getString(R.string.add_frame_notice), ((TextView) content.getChildAt(0)).getText().toString());

        EditText search = main.findViewById(R.id.txtCari);
        // "purple" leaves one frame; tapping it at filtered row 0 passes position 4, its index
        // among the six bundled frames, and selects that frame's category, while the catalog keeps
        // all six.
        search.setText("purple");
        assertTrue(AppHost.waitFor(() -> frames(main).getAdapter().getItemCount() == 1));
        AppHost.tap(frames(main), 0);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(FrameExtendActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(4, editor.getIntExtra("position", -1));
        assertEquals("Idul Fitri", AppConfig.selectedCategory);
        assertEquals(6, FrameCatalog.frames.size());

        // With the search cleared, category 0 opens the editor with only the three Eid Mubarak
        // frames.
        search.setText("");
        bubble(main, "Category");
        AppHost.tap(main.findViewById(R.id.recCategory), 0);
        FrameExtendActivity opened = AppHost.start(FrameExtendActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(List.of("Eid Gold", "Eid Green", "Eid Blue"), AppHost.titles(opened.findViewById(R.id.recFrame)));

        // With showAddBubble "0", a fresh launch builds no Add bubble and only three side bubbles.
        AppConfig.showAddBubble = "0";
        MainActivity without = AppHost.launch();
        assertNull(without.findViewById(R.id.sideBubbles).findViewWithTag("Add"));
        assertEquals(3, ((ViewGroup) without.findViewById(R.id.sideBubbles)).getChildCount());
    }
}
