/*
 * Starts the app the way the launcher does, under Robolectric: it reads the package's launch
 * intent, then builds and sets up whichever activity that intent names. It then checks that the
 * activity is the home screen, that the application's component yields a data manager, and that
 * the Calligraphy default font is configured and present in the assets. Finally it prints every
 * visible text of the opened screen, walking the content view tree depth first.
 */
package com.obvotra.androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvotra.androidapp.Home.ObvoTraHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The app as Android starts it. Run alone (see README) it is the app's start command, and prints
 * the texts of the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensUnderMvpAppWithItsGraphAndFont() throws Exception {
        MvpApp app = (MvpApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is resolved from the intent rather than named here, so the test
        // follows whatever the manifest declares; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof ObvoTraHomeActivity);
        assertNotNull(app.getComponent().getDataManager());
        CalligraphyConfig config = CalligraphyConfig.get();
        assertEquals("font/source-sans-pro/SourceSansPro-Regular.ttf", config.getFontPath());
        assertEquals(R.attr.fontPath, config.getAttrId());
        // Opening the asset proves the configured path exists among the assets, and reading one
        // byte proves it is not empty, since read returns -1 only at end of stream.
        try (InputStream font = app.getAssets().open(config.getFontPath())) {
            assertTrue(font.read() >= 0);
        }
        System.out.println("Opened " + launcher.getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // An invisible TextView is not a ViewGroup either, so it falls through both branches and
        // prints nothing; other leaf views are skipped the same way.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
