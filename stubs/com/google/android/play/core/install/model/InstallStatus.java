/*
 * Stand-in for the Play store's in-app update and review client (Play Core), which no registry
 * serves: only the members this app calls, under the names it calls them by.
 */
package com.google.android.play.core.install.model;

public class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;
}
