package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenreria.zdzq.TestViews;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoFangActivityTest {
    private static final String SOUND = "android.resource://com.uhkydt.flqyada.izydgoa/raw/tone1";

    private BoFangActivity open(int pos) {
        return Robolectric.buildActivity(BoFangActivity.class, new Intent().putExtra("model", SOUND).putExtra("pos", pos)).setup().get();
    }

    private static String title(BoFangActivity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** The player's position reaches the seek bar through the activity's polling thread. */
    private static int progressAfter(SeekBar seekBar, int millis) throws InterruptedException {
        int before = seekBar.getProgress();
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        for (int i = 0; i < 100 && seekBar.getProgress() == before; i++) {
            Thread.sleep(10);
        }
        return seekBar.getProgress() - before;
    }

    /** Without the sound's media info the player does not start, and no polling thread runs. */
    @Test
    public void showsTheTitleOfEachPosition() {
        String[] titles = {"冥想", "减压", "专注", "白噪音"};
        for (int pos = 0; pos < 4; pos++) {
            assertEquals(titles[pos], title(open(pos)));
        }
    }

    @Test
    public void playsPausesSeeksAndAsksToStoreTheDownload() throws InterruptedException {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(SOUND)),
                new ShadowMediaPlayer.MediaInfo(185000, 0));
        // Animations off, as on a test device: Robolectric would otherwise run the cover's spin of
        // 1001 turns at once, and the looping player through all that time.
        ValueAnimator.setDurationScale(0f);
        BoFangActivity activity = open(4);
        assertTrue(TestViews.dialogTexts().contains("音乐加载中"));
        ShadowLooper.idleMainLooper();
        ImageButton play = activity.findViewById(R.id.playorpause);
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        assertEquals(R.mipmap.bf_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(185000, seekBar.getMax());
        assertEquals(3000, progressAfter(seekBar, 3000));

        play.performClick();
        assertEquals(R.mipmap.bf_start, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(0, progressAfter(seekBar, 3000));
        play.performClick();
        assertEquals(R.mipmap.bf_stop, shadowOf(play.getDrawable()).getCreatedFromResId());

        // A drag to the middle of the bar moves the player there, and the polling moves the bar.
        float x = seekBar.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        ShadowLooper.idleMainLooper();
        progressAfter(seekBar, 0);
        ShadowLooper.idleMainLooper();
        int seconds = seekBar.getProgress() / 1000;
        assertTrue(seconds > 60 && seconds < 120);
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60), ((TextView) activity.findViewById(R.id.progress)).getText());
        assertEquals("03:05", ((TextView) activity.findViewById(R.id.total)).getText());

        activity.findViewById(R.id.xiazai).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(TestViews.dialogTexts().contains("下载中"));
        assertTrue(TestViews.dialogTexts().contains("是否授权存储权限，用于文件保存"));
        TestViews.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Playing on to the end lets the polling threads finish.
        progressAfter(seekBar, 200000);
    }
}
