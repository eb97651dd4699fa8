/*
 * Runs the app from its launcher activity as a user would, against the shop server, and records
 * the main screen. Each pass waits until the current activity starts another one, clicking the
 * guide's start button where there is one, then builds the started activity. This repeats until
 * the activity's simple name is MainActivity. There the test waits for the first header tile's
 * text, prints every visible text and draws the decor view into target/screenshot.png.
 */
package com.galmeVik.cibn_otttv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): the app under Robolectric, its host here, against the stub shop server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Shop server at " + ShopTestSupport.server().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Compares simple names only, so any activity class named MainActivity ends the loop.
        while (!activity.getClass().getSimpleName().equals("MainActivity")) {
            Intent[] next = new Intent[1];
            final Activity current = activity;
            // The condition stores a started intent in next[0] as a side effect; if the guide
            // click made it true instead, next[0] is still null and the intent is fetched once
            // waitUntil returns.
            ShopTestSupport.waitUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null
                    || clickGuide(current));
            if (next[0] == null) {
                next[0] = shadowOf(current).getNextStartedActivity();
            }
            activity = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup().get();
        }
        final TextView firstTile = (TextView) activity.findViewById(R.id.cibn_header_one_name);
        // Waiting for the tile text keeps the print-out and screenshot from showing an unloaded
        // screen.
        ShopTestSupport.waitUntil(() -> firstTile.getText().length() > 0);

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // The bitmap takes the laid-out size of the decor view; native graphics mode makes draw()
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    /**
     * True only when the guide button exists and performClick reports that a click listener ran.
     */
    private static boolean clickGuide(Activity activity) {
        View start = activity.findViewById(R.id.cibn_guide_start);
        return start != null && start.performClick();
    }

    /**
     * Walks the tree depth-first; a non-visible view hides its whole subtree, and empty texts are
     * skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
