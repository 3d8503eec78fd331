/*
 * Stand-in for the Play store's in-app update and review client (Play Core), which no registry
 * serves: only the members this app calls, under the names it calls them by.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
