/*
 * Checks where SplashActicity sends the app. On a first run it goes to GuideActivity, whose start
 * button starts MainActivity and finishes the guide. Once the "fisrt" preferences hold
 * firststart=false it goes straight to MainActivity, which opens with the home tab checked, the me
 * tab unchecked and CibnHomeFragment in the first-level container.
 */
package com.galmeVik.cibn_otttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckedTextView;

import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.splash.GuideActivity;
import com.galmeVik.cibn_otttv.ui.splash.SplashActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void startServer() {
        // Starts the shared server before any activity is built.
        ShopTestSupport.server();
    }

    @Test
    public void firstRunGoesThroughTheGuideToMain() {
        Intent next = startedFromSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.cibn_guide_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunsGoStraightToMainWithTheHomeTab() {
        // commit() writes synchronously, so the flag is stored before the splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("fisrt", Context.MODE_PRIVATE)
                .edit().putBoolean("firststart", false).commit();
        Intent next = startedFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((CheckedTextView) main.findViewById(R.id.btn_home_home)).isChecked());
        assertFalse(((CheckedTextView) main.findViewById(R.id.btn_home_me)).isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.firstlevel_fragment_container) instanceof CibnHomeFragment);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the next[0] != null test keeps the
     * one already taken on later polls. Waiting also covers the splash finishing, since it may
     * move on only after background work.
     */
    private static Intent startedFromSplash() {
        SplashActicity splash = Robolectric.buildActivity(SplashActicity.class).setup().get();
        final ShadowActivity shadow = shadowOf(splash);
        final Intent[] next = new Intent[1];
        ShopTestSupport.waitUntil(() -> next[0] != null || (next[0] = shadow.getNextStartedActivity()) != null && splash.isFinishing());
        return next[0];
    }
}
