package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DiceActivityTest {

    @Test
    public void rollsScrollTheStripToEachOfTheSixFaces() {
        DiceActivity activity = Robolectric.buildActivity(DiceActivity.class).setup().get();
        ImageView dice = activity.findViewById(R.id.diceImage);
        assertEquals(R.drawable.dice, shadowOf(dice.getDrawable()).getCreatedFromResId());
        Set<Integer> offsets = new TreeSet<>();
        for (int i = 0; i < 200; i++) {
            activity.findViewById(R.id.rollButton).performClick();
            offsets.add(dice.getScrollX());
        }
        assertEquals(Set.of(-1500, -1200, -900, -600, -300, 0), offsets);
    }
}
