/*
 * Stand-in for the TopOn ad SDK's extra info on a splash dismissal; the stand-in has none to give.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
