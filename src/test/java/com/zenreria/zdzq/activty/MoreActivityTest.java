package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.TestViews;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private MoreActivity open(int type) {
        return Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void listsTheStoredSoundsOfEachCategoryAndPlaysATappedOne() {
        List<List<String>> titles = Arrays.asList(Arrays.asList(),
                Arrays.asList("雨声", "海浪", "森林"), Arrays.asList("篝火", "溪流"), Arrays.asList("风声", "夜虫"));
        for (int type = 0; type < 4; type++) {
            MoreActivity activity = open(type);
            RecyclerView list = activity.findViewById(R.id.rv1);
            assertEquals(titles.get(type), TestViews.texts(list));
        }
        MoreActivity activity = open(2);
        RecyclerView list = activity.findViewById(R.id.rv1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("android.resource://com.uhkydt.flqyada.izydgoa/raw/tone2", started.getStringExtra("model"));
        assertEquals(4, started.getIntExtra("pos", -1));
        assertTrue(activity.isFinishing());
    }
}
