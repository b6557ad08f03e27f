package com.valrera.android.sdk.mediation;

/**
 * An interstitial manager of the picked backend.
 */
public interface IAdInterService {
}
