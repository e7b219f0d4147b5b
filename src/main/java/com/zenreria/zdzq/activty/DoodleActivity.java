/*
 * Shows a picture to draw over: the start intent selects a URL from ImageUrls, Glide loads it into
 * the image view, and DoodleView gathers the finger's strokes into one path that it redraws whole
 * on each touch. The blank canvas leaves the image view untouched.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.util.ImageUrls;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import java.util.List;

/**
 * A picture under a layer that draws the strokes of a finger. Tab 0, 1 and 2 show the banner, splash
 * or cover at the model's position, tab 3 a blank canvas; an image start shows that poster.
 */
public class DoodleActivity extends AdActivity {

    public static void startWithModel(Context context, int tab, int model) {
        context.startActivity(new Intent(context, DoodleActivity.class).putExtra("tab", tab).putExtra("model", model));
    }

    /**
     * The type goes under the same "tab" key, but picture() ignores the tab whenever an image
     * index is present.
     */
    public static void startWithImage(Context context, int type, int model, int image) {
        context.startActivity(new Intent(context, DoodleActivity.class)
                .putExtra("tab", type).putExtra("model", model).putExtra("image", image));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("涂鸦");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String picture = picture(getIntent());
        if (picture != null) {
            Glide.with(this).load(picture).into((ImageView) findViewById(R.id.img));
        }
    }

    /** The picture's URL, or null for the blank canvas. */
    static String picture(Intent intent) {
        int model = intent.getIntExtra("model", 0);
        // An image index wins over the tab: it chooses from the poster list and the model is not
        // used.
        if (intent.hasExtra("image")) {
            return ImageUrls.INSTANCE.getPosterUrls().get(intent.getIntExtra("image", 0));
        }
        List<String> urls;
        // Without a tab extra this falls to 3, the blank canvas; any value outside 0 to 2 does the
        // same.
        switch (intent.getIntExtra("tab", 3)) {
            case 0:
                urls = ImageUrls.INSTANCE.getBannerUrls();
                break;
            case 1:
                urls = ImageUrls.INSTANCE.getSplashUrls();
                break;
            case 2:
                urls = ImageUrls.INSTANCE.getCoverUrls();
                break;
            default:
                return null;
        }
        // model indexes the chosen list, for example tab 1 with model 2 gives the third splash
        // URL; a model past the list's end makes get() throw.
        return urls.get(model);
    }

    public static class DoodleView extends View {
        /**
         * One path holds every stroke since the view was made; nothing clears it.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public DoodleView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.RED);
            // Stroke style draws only the lines; a filled path would paint the areas they enclose.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Starts a new sub-path at the finger, so separate strokes are not joined by a
                // line.
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true for the down event is what makes the view receive the moves that
            // follow.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
