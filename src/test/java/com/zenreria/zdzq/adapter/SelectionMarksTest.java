/*
 * Checks two adapters that mark one selected item. ImageAdapter, over an array of image ids, gives
 * only the selected position's avatar a background, and clears it when a view is reused for
 * another position. Mode1lAdapter, a RecyclerView adapter, shows its v_item overlay only on
 * checkedPosition.
 */
package com.zenreria.zdzq.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.util.SignInImages;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectionMarksTest {
    /**
     * Supplies the context for both adapters and the window the RecyclerView is attached to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void onlyTheSelectedImageIsHighlighted() {
        // The ids arrive as a boxed list, but ImageAdapter takes an int array.
        int[] ids = SignInImages.getImageIds().stream().mapToInt(Integer::intValue).toArray();
        ImageAdapter adapter = new ImageAdapter(activity, ids);
        FrameLayout parent = new FrameLayout(activity);
        // The selection must be set before getView so that the view is built with the highlight.
        adapter.setSelectedPosition(2);
        // Passing null for the old view makes the adapter build a fresh one.
        View selected = adapter.getView(2, null, parent);
        assertEquals(R.drawable.tt_appdownloader_download_progress_bar_horizontal_night,
                shadowOf(selected.findViewById(R.id.avatarImage).getBackground()).getCreatedFromResId());
        // Recycled for another position, the view loses the highlight.
        ImageView recycled = adapter.getView(5, selected, parent).findViewById(R.id.avatarImage);
        // Position 5 is not selected, so reusing the highlighted view must remove its background
        // and show ids[5].
        assertNull(recycled.getBackground());
        assertEquals(ids[5], shadowOf(recycled.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void onlyTheCheckedModelShowsTheOverlay() {
        Mode1lAdapter adapter = new Mode1lAdapter(Arrays.asList("a", "b", "c"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the activity gives it a size, so rows are laid out. Idling runs
        // that layout pass.
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        // −1 checks that no row shows the overlay; 1 checks that only the second row does.
        for (int checked : new int[]{-1, 1}) {
            adapter.checkedPosition = checked;
            adapter.notifyDataSetChanged();
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < 3; i++) {
                View overlay = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_item);
                // Unchecked rows use INVISIBLE rather than GONE, so the overlay still takes up its
                // space.
                assertEquals(i == checked ? View.VISIBLE : View.INVISIBLE, overlay.getVisibility());
            }
        }
    }
}
