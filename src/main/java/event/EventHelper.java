/*
 * Offers the event in two ways: a dialog, or an image and button that the caller supplies. Both
 * routes end in openEvent, which opens AppConfig.eventLink with ACTION_VIEW.
 */
package event;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talledor.eidmubarakphotoframesidulfitri.R;

import app.ads.AppConfig;

/**
 * The event: a dialog, or the main screen's event card, each opening the event link
 * (AppConfig.eventLink).
 */
public class EventHelper {

    public static void showEvent(Activity activity) {
        // The Close button has a null listener, so it just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("Event")
                .setIcon(R.drawable.event_placeholder)
                .setMessage("A new event is on. Open it to see more.")
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openEvent(activity);
                    }
                })
                .setNegativeButton("Close", null)
                .show();
    }

    /**
     * Only fills in and wires the given views. Making them visible is up to the caller.
     */
    public static void showEventWithViews(Activity activity, ImageView image, Button button) {
        image.setImageResource(R.drawable.event_placeholder);
        button.setText("Open event");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEvent(activity);
            }
        });
    }

    private static void openEvent(Activity activity) {
        // The link is read at tap time rather than when the event is shown, so a change to
        // eventLink made in between is the one opened.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.eventLink)));
    }
}
