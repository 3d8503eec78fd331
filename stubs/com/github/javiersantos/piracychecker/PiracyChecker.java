/*
 * Stand-in for the licence client (PiracyChecker), which no registry serves: only the members this
 * app calls, under the names it calls them by. Its licence server always refuses.
 */
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

/**
 * Checks the app's licence. The stand-in's licence server refuses every request, so the check
 * always ends refused: the result is saved and, with Display.DIALOG, shown in a dialog that only
 * its button leaves, closing the app.
 */
public class PiracyChecker {
    private final Context context;
    private Display display;
    private String preferencesName;
    private String preferenceKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /** Checks the licence with the store's licence server, signed for this public key. */
    public PiracyChecker r(String licenseKey) {
        return this;
    }

    /** A further check of the client's, reached only once the licence is granted. */
    public PiracyChecker t() {
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String preferenceKey) {
        this.preferencesName = preferencesName;
        this.preferenceKey = preferenceKey;
        return this;
    }

    /** Runs the check. */
    public void y() {
        boolean valid = false; // the licence server's answer: refused
        if (preferencesName != null)
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .putBoolean(preferenceKey, valid).apply();
        if (display == Display.DIALOG && context instanceof Activity) {
            final Activity activity = (Activity) context;
            new AlertDialog.Builder(activity)
                    .setTitle("Licence not valid")
                    .setMessage("This copy of the app has no valid licence from the store.")
                    .setCancelable(false)
                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finishAffinity();
                        }
                    })
                    .show();
        }
    }
}
