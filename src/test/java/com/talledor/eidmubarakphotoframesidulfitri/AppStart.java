/*
 * Launches the app through AppHost, lets it run for a while, then walks the view tree. It prints
 * the text and list sizes of the screen and of each open dialog, then draws the screen into a
 * bitmap and saves it as a PNG.
 */
package com.talledor.eidmubarakphotoframesidulfitri;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would (not a test; run with -Dtest=AppStart): prints what the screen
 * shows, dialogs included, and writes its picture, drawn by Robolectric's native graphics, to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = AppHost.launch();
        // A condition that never holds makes waitFor run all of its 250 rounds. Each round
        // advances the looper by 20 ms and then sleeps 20 ms, which gives the app about 5 s of
        // looper time to finish loading.
        AppHost.waitFor(() -> false);
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(screen);
        // Robolectric's list also holds dialogs that have already been dismissed, so only those
        // still showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
        // The bitmap matches the decor view's laid-out size, so the saved picture covers the whole
        // window.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG compression is lossless, and the quality value of 100 is ignored for this
            // format.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not shown is skipped along with all of its children.
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("text: " + ((TextView) view).getText());
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            // A list prints only how many items its adapter has. It prints 0 when it has no
            // adapter, since rows that are off screen have no views to walk.
            System.out.println("list " + name(view) + ": " + (adapter == null ? 0 : adapter.getItemCount()) + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static String name(View view) {
        try {
            // A view without an id has the id -1, for which no resource name exists, so the lookup
            // throws.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "(no id)";
        }
    }
}
