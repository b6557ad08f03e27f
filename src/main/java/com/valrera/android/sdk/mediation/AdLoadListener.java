package com.valrera.android.sdk.mediation;

/**
 * Told of the outcome of one ad load by a manager of either backend.
 */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoadFail(String error);

    /**
     * Tells an optional listener of a load's outcome; a null error means the ad loaded.
     */
    static void report(AdLoadListener listener, String error) {
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onAdLoaded();
        } else {
            listener.onAdLoadFail(error);
        }
    }
}
