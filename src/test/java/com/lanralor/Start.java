/*
 * Launches whatever activity the app declares for the launcher and prints the package with that
 * activity's class name. It then walks the window's view tree and prints the text of every
 * TextView on the first screen, each indented two spaces.
 */
package com.lanralor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the app under test as Android's launcher does and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when the package has no launcher activity, which would make the next line
        // throw.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = intent.getComponent().getClassName();
        System.out.println(app.getPackageName() + ": " + name);
        print(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get()
                .getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views. Children
        // print depth-first, each subtree before its later siblings.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
