/*
 * Checks that DoodleActivity, started through its two static launchers, shows the picture picked
 * by index and turns a finger stroke into one drawn path. Each launcher runs against a plain
 * caller activity, and the intent it starts is used to build the doodle screen. The loaded picture
 * is read back from the Glide request kept as a tag on the image view. Strokes are read by drawing
 * the doodle layer onto a canvas that records only path bounds.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.request.SingleRequest;
import com.zenreria.zdzq.util.ImageUrls;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoodleActivityTest {

    /**
     * Its shadow records the intents that the launchers start; every call to open shares it.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    private DoodleActivity open(Runnable start) {
        // The launcher must run first so that its intent is the next one recorded. Building from
        // that intent gives the screen the same extras a real launch would.
        start.run();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(DoodleActivity.class, intent).setup().get();
    }

    /** The address Glide loads into the picture, or null when it loads none. */
    private static Object picture(DoodleActivity activity) throws Exception {
        // Glide keeps its request under this tag on the target view, so a missing tag means no
        // load was asked for.
        Object request = activity.findViewById(R.id.img).getTag(R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        // The private model field of SingleRequest holds whatever was passed to load, here the
        // picture address.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void showsTheChosenPictureUnderAFingersStrokes() throws Exception {
        // The last launcher argument picks the entry: (0, 2) expects banner 2, and (5, 0, 4)
        // expects poster 4.
        assertEquals(ImageUrls.INSTANCE.getBannerUrls().get(2), picture(open(() -> DoodleActivity.startWithModel(caller, 0, 2))));
        assertEquals(ImageUrls.INSTANCE.getPosterUrls().get(4), picture(open(() -> DoodleActivity.startWithImage(caller, 5, 0, 4))));
        DoodleActivity blank = open(() -> DoodleActivity.startWithModel(caller, 3, 0));
        assertNull(picture(blank));

        // The blank screen is used so that only the stroke is drawn on the layer.
        View layer = blank.findViewById(R.id.doodle);
        long now = SystemClock.uptimeMillis();
        // Down at (20, 50), a move to (120, 50), then up: a flat stroke 100 pixels long.
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 50, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, 50, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 50, 0));
        List<RectF> strokes = new ArrayList<>();
        // Overriding drawPath collects exact path bounds instead of pixels. The bitmap only has to
        // match the layer's laid-out size.
        layer.draw(new Canvas(Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                strokes.add(bounds);
            }
        });
        // There must be exactly one path, spanning x 20 to 120 with zero height because y stays at
        // 50. Any extra path drawn would break the equality.
        assertEquals(Arrays.asList(new RectF(20, 50, 120, 50)), strokes);
    }
}
