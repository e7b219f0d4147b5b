/*
 * Checks MoreKnowledgeActivity. It must list every article in XZDataModel's second data set, and a
 * tap must open ArticleDetailActivity on that article while finishing the list. Its back button
 * must also finish it. The detail screen is built from the captured intent, which shows that the
 * intent carries what the screen needs.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.TestViews;
import com.zenreria.zdzq.entity.XZDataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreKnowledgeActivityTest {

    @Test
    public void listsEveryArticleAndOpensATappedOne() {
        MoreKnowledgeActivity list = Robolectric.buildActivity(MoreKnowledgeActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv2);
        List<String> expected = new ArrayList<>();
        // Each article adds its title and then its short description, in data order. This is the
        // order the rows' texts must come out in.
        for (XZDataModel article : XZDataModel.Companion.getData2()) {
            expected.add(article.getTitle());
            expected.add(article.getShortDes());
        }
        assertEquals(expected, TestViews.texts(rows));

        // Position 2 is the third article. The tap must both start the detail screen and finish
        // the list.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertTrue(list.isFinishing());
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        XZDataModel third = XZDataModel.Companion.getData2().get(2);
        // The title must appear in the QMUI top bar and the full content in tv_content.
        assertEquals(third.getTitle(), ((QMUITopBarLayout) article.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals(third.getContent(), ((TextView) article.findViewById(R.id.tv_content)).getText().toString());

        // A fresh list is built because the first one is already finishing, so its finishing would
        // prove nothing about the back button.
        MoreKnowledgeActivity again = Robolectric.buildActivity(MoreKnowledgeActivity.class).setup().get();
        again.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(again.isFinishing());
    }
}
