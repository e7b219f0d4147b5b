/*
 * Checks MainActivity's button row. The screen starts on Tab4Fragment, each of the first twelve
 * buttons starts its expected activity with the right type extra, and the next button swaps the
 * container to TestFragment.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.zenreria.zdzq.fragment.Tab4Fragment;
import com.zenreria.zdzq.fragment.TestFragment;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyButtonOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Tab4Fragment);
        ViewGroup buttons = activity.findViewById(R.id.buttons);
        // Listed in button order: four single screens, four JieYaActivity types, three
        // MoreActivity types, then the knowledge list.
        Class<?>[] screens = {CompassActivity.class, DateActivity.class, DiceActivity.class, BetActivity.class,
                JieYaActivity.class, JieYaActivity.class, JieYaActivity.class, JieYaActivity.class,
                MoreActivity.class, MoreActivity.class, MoreActivity.class, MoreKnowledgeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            buttons.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only buttons 4 to 10 carry a type. Buttons 4–7 give i − 4 (0–3), and buttons 8–10
            // give i − 7 (1–3); for example, button 9 gives type 2.
            if (i >= 4 && i < 11) {
                assertEquals(i < 8 ? i - 4 : i - 7, started.getIntExtra("type", -1));
            }
        }
        // The thirteenth button, at index screens.length, starts no activity. Idling lets its
        // fragment transaction commit before the container is checked.
        buttons.getChildAt(screens.length).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestFragment);
    }
}
