/*
 * Checks Tab4Fragment inside MainActivity. Its icon row and thirteen posters must appear, and taps
 * must lead to DoodleActivity with "tab", "model" or "image" extras; the first icon goes through a
 * sheet of models. A second test feeds a two-colour bitmap to PaletteImageListener directly and
 * checks which colours the poster's swatches take.
 */
package com.zenreria.zdzq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.TestViews;
import com.zenreria.zdzq.activty.DoodleActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.adapter.PaletteImageListener;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Tab4FragmentTest {

    private static Intent tap(MainActivity activity, RecyclerView list, int position) {
        // Idling after the click runs work the click posts. The next started intent, or null if
        // none, is returned.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensTheDoodleScreenFromIconsModelsAndPosters() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView icons = activity.findViewById(R.id.rv);
        RecyclerView posters = activity.findViewById(R.id.rv1);
        int[] iconIds = {R.mipmap.tab2_ic2, R.mipmap.tab2_ic3, R.mipmap.tab2_ic4, R.mipmap.tab2_ic5};
        // Exactly four icons, showing these four images in order.
        assertEquals(4, icons.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(iconIds[i], shadowOf(((ImageView) icons.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        List<String> titles = TestViews.texts(posters);
        // Thirteen posters, titled 星空1 through 星空13.
        assertEquals(13, titles.size());
        for (int i = 0; i < 13; i++) {
            assertEquals("星空" + (i + 1), titles.get(i));
        }

        // The first icon opens the sheet of the seven banner models; a model opens the doodle screen.
        assertEquals(null, tap(activity, icons, 0));
        // The sheet is the latest dialog, and its list must hold seven models.
        RecyclerView models = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_model);
        assertEquals(7, models.getAdapter().getItemCount());
        // Model 2 must start DoodleActivity with tab 0 and model 2.
        Intent model = tap(activity, models, 2);
        assertEquals(DoodleActivity.class.getName(), model.getComponent().getClassName());
        assertEquals(0, model.getIntExtra("tab", -1));
        assertEquals(2, model.getIntExtra("model", -1));

        // The fourth icon starts the doodle screen directly with tab 3, without a sheet.
        assertEquals(3, tap(activity, icons, 3).getIntExtra("tab", -1));
        // A poster tap passes its position, here 4, as "image".
        assertEquals(4, tap(activity, posters, 4).getIntExtra("image", -1));
    }

    @Test
    public void aPostersSwatchesTakeTheColoursOfItsPicture() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView posters = activity.findViewById(R.id.rv1);
        // The cast to BaseViewHolder gives access to the poster row's views by id.
        BaseViewHolder holder = (BaseViewHolder) posters.findViewHolderForAdapterPosition(0);
        // Palette keeps five bits a channel: these colours come through it unchanged.
        int red = Color.rgb(200, 40, 0);
        int blue = Color.rgb(0, 80, 160);
        // 40 × 40 = 1600 pixels. The first 800, the top 20 rows, are red, and the rest are blue.
        int[] pixels = new int[1600];
        Arrays.fill(pixels, 0, 800, red);
        Arrays.fill(pixels, 800, 1600, blue);
        Bitmap picture = Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888);
        // The listener is called as Glide would call it, with null for the model, target and data
        // source, and true for the first resource.
        new PaletteImageListener(holder).onResourceReady(new BitmapDrawable(activity.getResources(), picture), null, null, null, true);
        Set<Integer> swatches = new HashSet<>();
        for (int id : new int[]{R.id.img1, R.id.img2}) {
            // Pixel (0, 0) of each swatch bitmap gives its colour. A set is used because which
            // swatch gets red is not fixed.
            swatches.add(((BitmapDrawable) holder.<ImageView>getView(id).getDrawable()).getBitmap().getPixel(0, 0));
        }
        assertEquals(Set.of(red, blue), swatches);
        // The picture has only two colours, so the third swatch stays empty.
        assertTrue(holder.<ImageView>getView(R.id.img3).getDrawable() == null);
    }
}
