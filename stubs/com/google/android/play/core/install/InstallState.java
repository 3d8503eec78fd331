/*
 * Stand-in for the Play store's in-app update and review client (Play Core), which no registry
 * serves: only the members this app calls, under the names it calls them by.
 */
package com.google.android.play.core.install;

/**
 * An update's install progress, as reported to InstallStateUpdatedListener.
 */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
