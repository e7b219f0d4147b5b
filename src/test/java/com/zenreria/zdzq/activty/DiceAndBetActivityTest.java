/*
 * Checks the two dice screens under Robolectric: the single die must reach all six faces, and the
 * bet screen's three dice, share text and back button must agree with each other.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DiceAndBetActivityTest {

    @Test
    public void rollsScrollTheStripToEachOfTheSixFaces() {
        DiceActivity activity = Robolectric.buildActivity(DiceActivity.class).setup().get();
        ImageView dice = activity.findViewById(R.id.diceImage);
        assertEquals(R.drawable.dice, shadowOf(dice.getDrawable()).getCreatedFromResId());
        Set<Integer> offsets = new TreeSet<>();
        // With fair rolls the chance that some face never shows in 200 rolls is about 6 ×
        // (5/6)^200, below 1e-15.
        for (int i = 0; i < 200; i++) {
            activity.findViewById(R.id.rollButton).performClick();
            offsets.add(dice.getScrollX());
        }
        // Face n sits at scroll offset (n - 1) * 300, so the six faces give 0 to 1500 in steps of
        // 300; set equality ignores the TreeSet type.
        assertEquals(Set.of(0, 300, 600, 900, 1200, 1500), offsets);
    }


    @Test
    public void rollsThreeDiceSharesTheFacesAndCloses() {
        BetActivity activity = Robolectric.buildActivity(BetActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_result).getVisibility());
        activity.findViewById(R.id.image_start_game).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_result).getVisibility());
        int[] faces = new int[3];
        int[] ids = {R.id.iv1, R.id.iv2, R.id.iv3};
        for (int i = 0; i < 3; i++) {
            ImageView dice = activity.findViewById(ids[i]);
            assertEquals(R.drawable.dice, shadowOf(dice.getDrawable()).getCreatedFromResId());
            assertEquals(0, dice.getScrollX() % 300);
            // Reads the face back from the scroll: an offset of 600 gives 1 + 600 / 300 = 3.
            faces[i] = 1 + dice.getScrollX() / 300;
            assertTrue(faces[i] >= 1 && faces[i] <= 6);
        }
        activity.findViewById(R.id.imge_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // createChooser wraps the send intent in EXTRA_INTENT, so the started activity is the
        // chooser and the text sits inside it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("我掷出了 " + faces[0] + "、" + faces[1] + "、" + faces[2] + " 点", send.getStringExtra(Intent.EXTRA_TEXT));
        // The id of the button addLeftBackImageButton() creates, which BetActivity wires to
        // finish().
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
