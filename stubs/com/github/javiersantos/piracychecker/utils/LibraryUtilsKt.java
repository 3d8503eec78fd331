/*
 * Stand-in for the licence client (PiracyChecker), which no registry serves: only the members this
 * app calls, under the names it calls them by. Its licence server always refuses.
 */
package com.github.javiersantos.piracychecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LibraryUtilsKt {

    /** The app's signing certificates as Base64 SHA-256 digests; none when it has none. */
    public static String[] d(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null)
                return new String[0];
            String[] digests = new String[signatures.length];
            for (int i = 0; i < signatures.length; i++) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[i].toByteArray());
                digests[i] = Base64.encodeToString(digest, Base64.NO_WRAP);
            }
            return digests;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return new String[0];
        }
    }
}
