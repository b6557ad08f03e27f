/*
 * Stand-in for the GroMore mediation SDK's callback for a loaded mediation config.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
