/*
 * Runs the app's launcher screen outside a device and prints its view tree. main turns off
 * Robolectric's preinstrumented jars, runs Launcher through JUnit, prints any failure traces and
 * exits with 0 on success or 1 otherwise. Launcher takes the activity class from the launch
 * intent, builds it through setup, lets the main looper run for about a second, then walks the
 * content view depth first.
 */
package com.drabetor.edit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric, as the host, resolves the manifest's MAIN/LAUNCHER activity, starts it
 * with the program's own Application and prints each visible view of the screen (class, id name,
 * text). Run it with the command in README.md.
 */
public final class Start {
    public static void main(String[] args) {
        // Set before JUnit starts, so the Robolectric runner sees it when it builds its
        // environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Launcher {
        @Test
        public void start() throws Exception {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launch intent names the activity class, which must extend Activity or asSubclass
            // throws.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Fifty rounds of a 20 ms sleep and a main-looper idle, about one second, give
            // background work time to post its results, such as pads loaded from the database,
            // before printing.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            System.out.println("Application: " + app.getClass().getName());
            System.out.println("Screen: " + launcher.getName());
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        }

        private static void print(View view, String indent) {
            // A view that is not visible is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // A view without an id prints as '-'; any other prints its number unless a resource
            // name is found just below.
            String id = view.getId() == View.NO_ID ? "-" : String.valueOf(view.getId());
            try {
                if (view.getId() != View.NO_ID) {
                    id = view.getResources().getResourceEntryName(view.getId());
                }
            } catch (android.content.res.Resources.NotFoundException notAResource) {
                // an id set in code (a saved pad's), printed as the number
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " #" + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children print two spaces deeper, in child order.
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
