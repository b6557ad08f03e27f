/*
 * Empty Activity subclass; every behaviour is inherited unchanged from android.app.Activity.
 */
package com.fentaren.android.daxigua.sub.activity;

import android.app.Activity;

public class daxiguaSubActivity_114 extends Activity {

}
