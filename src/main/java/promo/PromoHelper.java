/*
 * Shows a dialog whose Open button opens the given link with ACTION_VIEW, and whose Close button
 * just dismisses it.
 */
package promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The promo: a dialog whose button opens the promoted link.
 */
public class PromoHelper {

    public static void show(Activity activity, String link) {
        new AlertDialog.Builder(activity)
                .setTitle("Recommended")
                .setMessage("Have a look at this app.")
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The link is captured when the dialog is built and only parsed once the
                        // button is tapped.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                })
                .setNegativeButton("Close", null)
                .show();
    }
}
