/*
 * Drives the app through Robolectric from its launcher intent onward. splash() sets up the
 * launcher activity. click() presses a view and returns the intent it started, which open() turns
 * into the next screen, so tests chain screen to screen. Each test checks one job: fullscreen
 * start, the offline toast, reaching OpenBookActivity with and without a loaded interstitial, back
 * closing the read screen, and the book text showing once.
 */
package com.lanralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app that this run is set up for, from its launcher intent on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Loads the class named by the intent's explicit component and builds it without running any
     * lifecycle step, so callers pick setup() or create(). An intent with no component throws a
     * NullPointerException here.
     */
    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private Activity splash() throws Exception {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /**
     * An unknown id name resolves to 0, so findViewById returns null and the click throws. The
     * intent is taken off the shadow's queue of started activities, and is null when the click
     * started nothing.
     */
    private static Intent click(Activity activity, String id) {
        activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()))
                .performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The activity must sit directly in the application's package: for package p, ReadActivity
     * must be p.ReadActivity.
     */
    private void assertOpens(String activity, Intent intent) {
        assertEquals(app.getPackageName() + "." + activity, intent.getComponent().getClassName());
    }

    @Test
    public void startOnlineOpensReadAndFinishesSplash() throws Exception {
        Activity splash = splash();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertOpens("ReadActivity", click(splash, "mBtnStart"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOfflineShowsToastAndOpensNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the mobile and the Wi-Fi network info leaves the shadow reporting no
        // connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertNull(click(splash(), "mBtnStart"));
        assertEquals("Please Connect to the internet to proceed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readWithInterstitialLoadedOpensBookWhenAdCloses() throws Exception {
        // Unlike the next test, setup() runs onStart before mBtnRead is pressed, so the read
        // screen goes through its interstitial path.
        assertOpens("OpenBookActivity", click(open(click(splash(), "mBtnStart")).setup().get(), "mBtnRead"));
    }

    @Test
    public void readWithNoInterstitialOpensBookAtOnce() throws Exception {
        // created, not started: onStart has not loaded the interstitial
        assertOpens("OpenBookActivity", click(open(click(splash(), "mBtnStart")).create().get(), "mBtnRead"));
    }

    @Test
    public void backClosesRead() throws Exception {
        Activity read = open(click(splash(), "mBtnStart")).setup().get();
        read.onBackPressed();
        assertTrue(read.isFinishing());
    }

    @Test
    public void bookShowsTheAppsBook() throws Exception {
        // Walks three screens, each fully set up: the launcher, then the read screen via
        // mBtnStart, then the book via mBtnRead.
        Activity book = open(click(open(click(splash(), "mBtnStart")).setup().get(), "mBtnRead")).setup().get();
        // The expected text is the string resource named book, found by name rather than through a
        // generated R field.
        String text = app.getString(app.getResources().getIdentifier("book", "string", app.getPackageName()));
        ArrayList<View> found = new ArrayList<>();
        book.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
