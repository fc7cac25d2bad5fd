package com.miui.referrer.api;

/**
 * Stand-in for the listener of Xiaomi's GetApps install-referrer client, which no public registry
 * serves and the app does not bundle. AppsFlyer passes its listener as this type, so the JVM's
 * verifier loads it when AppsFlyer starts (ART would not); without GetAppsReferrerClient AppsFlyer
 * finds no Xiaomi store and never calls it, as on a device without that library.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
