/*
 * Checks two of the numbered sub activities the manifest declares: each is not exported, and each
 * can be created and set up without finishing itself.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubActivitiesTest {

    @Test
    public void firstAndLastSubActivitiesAreDeclaredAndOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The test's name takes 0 and 148 as the first and last numbers.
        for (int number : new int[] {0, 148}) {
            ComponentName component = new ComponentName(app, "com.fentaren.android.daxigua.sub.activity.daxiguaSubActivity_" + number);
            // Looking up the activity info throws if the component is not declared, so this also
            // checks that it is declared.
            assertFalse(app.getPackageManager().getActivityInfo(component, 0).exported);

            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, new Intent().setComponent(component)).setup().get();

            assertFalse(activity.isFinishing());
        }
    }
}
