/*
 * Stand-in for the licence client (PiracyChecker), which no registry serves: only the members this
 * app calls, under the names it calls them by. Its licence server always refuses.
 */
package com.github.javiersantos.piracychecker.enums;

/** The stores an install may come from. */
public enum InstallerID {
    GOOGLE_PLAY, AMAZON_APP_STORE, GALAXY_APPS
}
