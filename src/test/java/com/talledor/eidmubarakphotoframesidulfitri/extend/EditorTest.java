/*
 * Drives the frame editor the way a user reaches it. Each test resets the static settings,
 * launches the app, taps a row of the main grid, and starts the editor from the intent that the
 * tap produced. The tests check frame swapping, picking a gallery photo, touch gestures, saving
 * and showing the result, sharing, failure toasts, the favourite heart, the favourites screen, and
 * closing. Robolectric does not start a requested activity itself, so each next screen is started
 * by hand with the intent taken from the previous activity's shadow.
 */
package com.talledor.eidmubarakphotoframesidulfitri.extend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.eidmubarakphotoframesidulfitri.AppHost;
import com.talledor.eidmubarakphotoframesidulfitri.R;
import com.talledor.eidmubarakphotoframesidulfitri.ui.FavoriteActivity;
import com.talledor.eidmubarakphotoframesidulfitri.ui.MainActivity;
import com.talledor.eidmubarakphotoframesidulfitri.ui.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import app.ads.AppConfig;
import app.ads.FavoriteStore;
import app.ads.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Before
    public void setUp() throws Exception {
        // This restores only the public static fields of AppConfig and AdManager. StoragePaths and
        // FrameCatalog keep whatever an earlier step left in them.
        AppHost.resetSettings();
    }

    /** Taps a frame of the main grid, as a person does, and opens the editor it asks for. */
    private static FrameExtendActivity openFromGrid(int index) throws Exception {
        MainActivity main = AppHost.launch();
        // The tap goes through AppHost, which scrolls the row into view so that a holder exists to
        // be clicked.
        AppHost.tap(main.findViewById(R.id.recFrame), index);
        return AppHost.start(FrameExtendActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void showsTheTappedFramesCategoryAndSwapsFrames() throws Exception {
        // Expects the editor to take its title from the tapped frame's category, to list that
        // category's three frames in its strip, and to start on "Fitri Red".
        FrameExtendActivity editor = openFromGrid(3);
        assertEquals("Idul Fitri", editor.getTitle().toString());
        RecyclerView strip = editor.findViewById(R.id.recFrame);
        assertEquals(List.of("Fitri Red", "Fitri Purple", "Fitri Teal"), AppHost.titles(strip));
        assertEquals("Fitri Red", StoragePaths.frameTitle);
        ImageView frame = editor.findViewById(R.id.imgframe);
        // Picasso loads in the background, so the test waits until a bitmap has actually been set.
        assertTrue(AppHost.waitFor(() -> frame.getDrawable() instanceof BitmapDrawable));
        Bitmap first = ((BitmapDrawable) frame.getDrawable()).getBitmap();

        AppHost.tap(strip, 2);
        assertEquals("Fitri Teal", StoragePaths.frameTitle);
        assertEquals("Fitri Teal", StoragePaths.sharedFrameTitle);
        // A different Bitmap object shows that the tapped frame's image has replaced the first
        // one.
        assertTrue(AppHost.waitFor(() -> ((BitmapDrawable) frame.getDrawable()).getBitmap() != first));
        // Samples a pixel near the top-left corner, where the frame's border is drawn, and
        // compares it with the expected ARGB value.
        int border = ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(2, 2);
        assertEquals(0xFF00897B, border);

        AppConfig.selectedCategory = "Ramadan";
        // An intent with no position, combined with a category other than the tapped frame's, is
        // expected to make the editor report an IndexOutOfBounds exception in a toast.
        AppHost.start(FrameExtendActivity.class, new Intent());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.lang.IndexOutOfBounds"));
    }

    @Test
    public void picksAPhotoFromTheGallery() throws Exception {
        FrameExtendActivity editor = openFromGrid(0);
        editor.openImage(null);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Intent pick = request.intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The editor is expected to start the gallery picker with request code 1111, and its
        // result is fed back under that request.
        assertEquals(1111, request.requestCode);

        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is 40 by 30 pixels, so the decoded width of 40 identifies it later.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer: one row whose DATA column names the picked file.
        shadowOf(editor.getContentResolver()).setCursor(new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                // Only the DATA column exists, and it sits at index 0. Every other column reports
                // -1.
                return column.equals(MediaStore.Images.Media.DATA) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return column == 0 ? photo.getAbsolutePath() : null;
            }

            @Override
            public boolean moveToFirst() {
                // Reports one row, so the editor reads the path from the first row.
                return true;
            }

            @Override
            public void close() {
            }
        });
        // A content URI sent together with the cursor above makes the editor load the file named
        // in the DATA column.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
        ImageView shown = editor.findViewById(R.id.imgphoto);
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        // No row for the picked URI: the picture is read from the URI itself.
        shown.setImageDrawable(null);
        shadowOf(editor.getContentResolver()).setCursor(null);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // This route may set a drawable other than a BitmapDrawable, so the width is read through
        // getIntrinsicWidth.
        assertEquals(40, shown.getDrawable().getIntrinsicWidth());

        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // The expected text is the editor's toast exactly as it is written.
        assertEquals("You have not selected and image", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a touch event from x, y pairs, one pointer per pair, with ids counting from 0. For
     * example, touch(MOVE, 75, 100, 225, 100) gives pointer 0 at (75,100) and pointer 1 at
     * (225,100).
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] values(Matrix matrix) {
        // These are the matrix's nine entries in row order, which lets the arrays be compared
        // within a tolerance.
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void dragsZoomsAndRotatesThePhoto() throws Exception {
        FrameExtendActivity editor = openFromGrid(0);
        ImageView photo = editor.findViewById(R.id.imgphoto);
        photo.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // The expected matrix starts as a copy of the photo's matrix and receives each change the
        // gesture should cause.
        Matrix expected = new Matrix(photo.getImageMatrix());
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 50));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 50));
        // A drag from (10,10) to (40,50) moves the photo by 30 across and 40 down.
        expected.postTranslate(30, 40);
        assertArrayEquals(values(expected), values(photo.getImageMatrix()), 0.01f);

        // Two fingers 100 px apart spread to 150 px: 1.5 times about their first midpoint.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index is placed in the action's index bits, marking the second finger at
        // (200,100) as pointer 1. The fingers are 100 px apart with their midpoint at (150,100).
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 75, 100, 225, 100));
        Matrix zoomed = new Matrix(expected);
        zoomed.postScale(1.5f, 1.5f, 150, 100);
        assertArrayEquals(values(zoomed), values(photo.getImageMatrix()), 0.01f);

        // The same spacing turned a quarter turn: no scale, 90 degrees about the view's centre.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 50, 150, 150));
        // The fingers are again 100 px apart, so the scale measured from the gesture's start
        // returns to 1. Their line turns from horizontal to vertical, which is 90 degrees. The
        // centre is the view's measured size halved with integer division.
        expected.postRotate(90, photo.getMeasuredWidth() / 2, photo.getMeasuredHeight() / 2);
        float[] turned = values(photo.getImageMatrix());
        assertArrayEquals(values(expected), turned, 0.01f);

        // Lifting a finger ends the gesture: further moves change nothing.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 50, 150, 150));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10));
        // The single-finger move after the lift must leave the matrix exactly as it was after the
        // turn.
        assertArrayEquals(turned, values(photo.getImageMatrix()), 0.01f);
    }

    @Test
    public void savesThePictureAndShowsIt() throws Exception {
        FrameExtendActivity editor = openFromGrid(0);
        // Saving before the frame image has loaded would produce a picture without the frame.
        assertTrue(AppHost.waitFor(() -> ((ImageView) editor.findViewById(R.id.imgframe)).getDrawable() != null));
        editor.SaveFrame(null);
        // The file is named after the frame shown in row 0, with ".png" added, inside the output
        // folder.
        File saved = new File(StoragePaths.outputDir, "Eid Gold.png");
        assertEquals(saved, StoragePaths.savedImage);
        byte[] magic = new byte[4];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(magic);
        }
        // The first four bytes of every PNG file are 0x89 followed by "PNG".
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, magic);
        // The expected toast includes a trailing space, matching the editor's text.
        assertEquals("Eid Gold Saved ", ShadowToast.getTextOfLatestToast());
        // The first broadcast is expected to ask the media scanner to index the saved file.
        Intent scan = shadowOf(editor.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());

        ImageView shown = AppHost.start(ResultActivity.class, result).findViewById(R.id.imgResult);
        Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The saved picture is expected to be as wide as the framescreen view, which is drawn at
        // its on-screen size.
        assertEquals(editor.findViewById(R.id.framescreen).getWidth(), picture.getWidth());
        // Samples the top centre, two rows down, where the frame's colour is expected.
        assertEquals(0xFFD4AF37, picture.getPixel(picture.getWidth() / 2, 2));
    }

    @Test
    public void sharesThePictureNamingTheFrameAfterASave() throws Exception {
        FrameExtendActivity editor = openFromGrid(0);
        // Row 2 of the strip becomes the shown frame, so both the saved file and the share text
        // should name "Eid Blue".
        AppHost.tap(editor.findViewById(R.id.recFrame), 2);
        editor.SaveFrame(null);
        editor.shareImage(null);
        Intent chooser = null;
        // Both saving and sharing start activities, so every started intent is drained and the
        // last chooser found is kept.
        for (Intent started; (started = shadowOf(editor).getNextStartedActivity()) != null; )
            if (Intent.ACTION_CHOOSER.equals(started.getAction()))
                chooser = started;
        // The chooser wraps the real SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download frame Eid Blue on Playstore"));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is expected to be a FileProvider URI under the app's provider authority, not
        // a raw file path.
        assertEquals("com.talledor.eidmubarakphotoframesidulfitri.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Eid Blue.png"));
        assertTrue(new File(StoragePaths.outputDir, "Eid Blue.png").length() > 0);
    }

    @Test
    public void aFailedSaveOrShareSaysSo() throws Exception {
        FrameExtendActivity editor = openFromGrid(0);
        // The output folder is made a child of an ordinary file, so it can neither exist nor be
        // created, and the save fails.
        StoragePaths.outputDir = new File(File.createTempFile("frames", null), "out");
        editor.SaveFrame(null);
        assertEquals("Photo not saved", ShadowToast.getTextOfLatestToast());
        // With no saved picture to send, the share fails as well and says so.
        editor.shareImage(null);
        assertEquals("Photo not shared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartTogglesTheFavouriteAndIsKept() throws Exception {
        FrameExtendActivity editor = openFromGrid(2);
        ImageView heart = editor.findViewById(R.id.imgFav);
        // The heart's tag records its state: "gray" means not a favourite.
        assertEquals("gray", heart.getTag());
        heart.performClick();
        assertEquals("red", heart.getTag());
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(heart.getBackground()).getCreatedFromResId());
        // The frame in row 2 has id 3, and after the click it is the only stored favourite.
        assertEquals(3, new FavoriteStore().getFavorites(editor).get(0).getId());

        // A fresh editor on the same frame is expected to read the stored favourite back and show
        // a red heart.
        FrameExtendActivity again = openFromGrid(2);
        ImageView kept = again.findViewById(R.id.imgFav);
        assertEquals("red", kept.getTag());
        kept.performClick();
        assertEquals("gray", kept.getTag());
        // Removing the favourite saves an empty list, so the stored value reads back as empty
        // rather than null.
        assertTrue(new FavoriteStore().getFavorites(editor).isEmpty());
    }

    @Test
    public void favouritesScreenOpensTheEditorForAFavourite() throws Exception {
        // Favourites the frame in row 4, "Fitri Purple", before the favourites screen loads.
        openFromGrid(4).findViewById(R.id.imgFav).performClick();
        FavoriteActivity favorites = AppHost.start(FavoriteActivity.class, new Intent());
        RecyclerView grid = favorites.findViewById(R.id.recFavorite);
        assertEquals(List.of("Fitri Purple"), AppHost.titles(grid));
        // The tap goes through FrameAdapter, which finds the frame's catalogue index by id and
        // sets the selected category before starting the editor.
        AppHost.tap(grid, 0);
        FrameExtendActivity editor = AppHost.start(FrameExtendActivity.class, shadowOf(favorites).getNextStartedActivity());
        // The title comes from the category that the favourites screen stored when the frame was
        // tapped.
        assertEquals("Idul Fitri", editor.getTitle().toString());
        assertEquals("red", editor.findViewById(R.id.imgFav).getTag());
    }

    @Test
    public void backArrowAndFinishCloseTheEditorAndRecreationKeepsThePosition() throws Exception {
        FrameExtendActivity editor = openFromGrid(4);
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is its ImageButton child, so clicking every ImageButton
        // presses the back arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(editor.isFinishing());
        FrameExtendActivity other = openFromGrid(4);
        // finish(View) is the editor's own button handler, which is separate from
        // Activity.finish().
        other.finish(null);
        assertTrue(other.isFinishing());

        android.os.Bundle state = new android.os.Bundle();
        editor.onSaveInstanceState(state);
        // The main grid's list is the catalogue, so tapping row 4 sends position 4, and the editor
        // keeps it in its saved state.
        assertEquals(4, state.getInt("position"));
    }
}
