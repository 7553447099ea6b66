package com.calletor.morseaudio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts MainActivity, the launcher activity, under Robolectric and
 * prints what its screen shows once the billing answer is in. Not a test: surefire runs it only
 * when it is named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This runs the main-looper tasks due within two seconds, including delayed ones, so
        // answers posted by BillingHelper can land before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("=== Morse Audio: MainActivity ===");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view drops its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and radio buttons are TextViews too, so they print their text.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": "
                    + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        // Containers print no line of their own, and their children are indented one step.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
