package com.valrera.android.sdk.mediation;

/**
 * A rewarded or full screen video manager of the picked backend.
 */
public interface IAdVideoService {
}
