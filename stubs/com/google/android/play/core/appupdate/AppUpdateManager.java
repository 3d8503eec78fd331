/*
 * Stand-in for the Play store's in-app update and review client (Play Core), which no registry
 * serves: only the members this app calls, under the names it calls them by.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * The store has no update for this app unless a test publishes one. Starting the flow for an
 * allowed update downloads it, which the registered listeners hear; completeUpdate installs it.
 */
public class AppUpdateManager {
    // The store's state, one for every manager as on a device.
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int availableVersionCode;
    private static int[] allowedUpdateTypes = {};
    private static int installStatus = InstallStatus.UNKNOWN;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only: what the store offers from now on. */
    public static void publishUpdate(int availability, int versionCode, int... updateTypes) {
        updateAvailability = availability;
        availableVersionCode = versionCode;
        allowedUpdateTypes = updateTypes;
        installStatus = InstallStatus.UNKNOWN;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(context.getPackageName(), availableVersionCode,
                updateAvailability, installStatus, allowedUpdateTypes));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo.isUpdateTypeAllowed(appUpdateType))
            return false;
        updateAvailability = UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        // The download ends after the caller has gone on, as a real one does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                report(InstallStatus.DOWNLOADED);
            }
        });
        return true;
    }

    public Task<Void> completeUpdate() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
            report(InstallStatus.INSTALLED);
        }
        return new Task<>(null);
    }

    private void report(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : listeners)
            listener.onStateUpdate(new InstallState(status));
    }
}
