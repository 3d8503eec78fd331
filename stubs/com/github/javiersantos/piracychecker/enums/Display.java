/*
 * Stand-in for the licence client (PiracyChecker), which no registry serves: only the members this
 * app calls, under the names it calls them by. Its licence server always refuses.
 */
package com.github.javiersantos.piracychecker.enums;

/** How a refused licence is shown. */
public enum Display {
    DIALOG
}
