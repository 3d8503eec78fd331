/*
 * Stand-in for the Play store's in-app update and review client (Play Core), which no registry
 * serves: only the members this app calls, under the names it calls them by.
 */
package com.google.android.play.core.appupdate;

/**
 * What the store knows of an update for this app.
 */
public class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final int[] allowedUpdateTypes;

    AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus, int[] allowedUpdateTypes) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.allowedUpdateTypes = allowedUpdateTypes;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int installStatus() {
        return installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        for (int allowed : allowedUpdateTypes) {
            if (allowed == appUpdateType)
                return true;
        }
        return false;
    }
}
