package com.valrera.android.sdk.mediation;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the main activity, set by the launcher activity, for the SDK pages opened over it.
 */
public class AdVideoHelper {
    public static WeakReference<Activity> mainActivity;
}
