/*
 * Covers MoreActivity, which lists the stored sounds of a category, and BoFangActivity, which
 * plays one sound. A tap on a list row must start the player with the sound's address and a
 * position, and finish the list. The player tests register media info with Robolectric's media
 * player shadow and drive time with the shadow system clock. They read the seek bar, which a
 * polling thread moves, and the helpers wait for that thread by sampling the bar until it stops
 * changing. The download check goes through the permission dialog, then compares the saved file
 * with the raw resource.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.TestViews;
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

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundActivitiesTest {

    /**
     * The raw resource tone1; the saved download is expected under the same name.
     */
    private static final String SOUND = "android.resource://com.uhkydt.flqyada.izydgoa/raw/tone1";

    private MoreActivity category(int type) {
        return Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void listsTheStoredSoundsOfEachCategoryAndPlaysATappedOne() {
        // Type 0 lists nothing, and types 1 to 3 list three, two and two titles.
        List<List<String>> titles = Arrays.asList(Arrays.asList(),
                Arrays.asList("雨声", "海浪", "森林"), Arrays.asList("篝火", "溪流"), Arrays.asList("风声", "夜虫"));
        for (int type = 0; type < 4; type++) {
            MoreActivity activity = category(type);
            RecyclerView list = activity.findViewById(R.id.rv1);
            assertEquals(titles.get(type), TestViews.texts(list));
        }
        MoreActivity activity = category(2);
        RecyclerView list = activity.findViewById(R.id.rv1);
        // Row 1 of type 2 is 溪流. The intent it starts must carry tone2 as "model" and 4 as "pos".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("android.resource://com.uhkydt.flqyada.izydgoa/raw/tone2", started.getStringExtra("model"));
        assertEquals(4, started.getIntExtra("pos", -1));
        assertTrue(activity.isFinishing());
    }

    private BoFangActivity player(int pos) {
        // The "pos" extra alone decides the title in the top bar.
        return Robolectric.buildActivity(BoFangActivity.class, new Intent().putExtra("model", SOUND).putExtra("pos", pos)).setup().get();
    }

    private static String title(BoFangActivity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** The activity's polling thread moves the seek bar with the player: the bar once it has caught up. */
    private static int settled(SeekBar seekBar) throws InterruptedException {
        // A read, a 50 ms wait and a second read. The loop ends only when two reads agree, so it
        // assumes the bar stops moving.
        int progress;
        do {
            progress = seekBar.getProgress();
            Thread.sleep(50);
        } while (progress != seekBar.getProgress());
        return progress;
    }

    private static int progressAfter(SeekBar seekBar, int millis) throws InterruptedException {
        // For example, while playing, advancing the clock by 3000 ms moves the bar by 3000. While
        // paused it moves by 0.
        int before = settled(seekBar);
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        return settled(seekBar) - before;
    }

    /** Without the sound's media info the player does not start, and no polling thread runs. */
    @Test
    public void showsTheTitleOfEachPosition() {
        // Positions 0 to 3 are checked. Position 4 is used only by the playback test.
        String[] titles = {"冥想", "减压", "专注", "白噪音"};
        for (int pos = 0; pos < 4; pos++) {
            assertEquals(titles[pos], title(player(pos)));
        }
    }

    @Test
    public void playsPausesSeeksAndStoresTheDownload() throws Exception {
        // 185000 ms is 3 minutes 5 seconds, which is why the total later reads 03:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(SOUND)),
                new ShadowMediaPlayer.MediaInfo(185000, 0));
        // Animations off: Robolectric would run the cover's 1001 turns, and the player, at once.
        ValueAnimator.setDurationScale(0f);
        BoFangActivity activity = player(4);
        // The loading dialog must be up at once. Idling afterwards lets preparation finish and
        // playback begin.
        assertTrue(TestViews.dialogTexts().contains("音乐加载中"));
        ShadowLooper.idleMainLooper();
        ImageButton play = activity.findViewById(R.id.playorpause);
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        // The bar's maximum is the duration in milliseconds.
        assertEquals(185000, seekBar.getMax());
        // Playing shows bf_stop and moves 3000, the tap pauses; paused shows bf_start and moves 0,
        // the tap resumes; the third pass repeats playing and ends paused.
        for (int image : new int[]{R.mipmap.bf_stop, R.mipmap.bf_start, R.mipmap.bf_stop}) {
            assertEquals(image, shadowOf(play.getDrawable()).getCreatedFromResId());
            assertEquals(image == R.mipmap.bf_stop ? 3000 : 0, progressAfter(seekBar, 3000));
            play.performClick();
        }
        // This tap resumes play, so the seek below happens during playback.
        play.performClick();

        // A drag to the middle of the bar moves the player there.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at half the bar's width move the thumb to its middle.
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seekBar.getWidth() / 2f, 10, 0));
        }
        ShadowLooper.idleMainLooper();
        // An advance of 0 only waits for the polling thread to settle after the seek.
        progressAfter(seekBar, 0);
        ShadowLooper.idleMainLooper();
        // Half of 185 s is about 92 s. The check accepts 61 to 119 s rather than an exact value.
        // For example, 92 s must read 01:32.
        int seconds = seekBar.getProgress() / 1000;
        assertTrue(seconds > 60 && seconds < 120);
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60), ((TextView) activity.findViewById(R.id.progress)).getText());
        assertEquals("03:05", ((TextView) activity.findViewById(R.id.total)).getText());

        // The first tap, before permission is granted, shows 下载中 and a rationale dialog. Its 确定
        // button must lead to a request for WRITE_EXTERNAL_STORAGE.
        activity.findViewById(R.id.xiazai).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(TestViews.dialogTexts().contains("下载中"));
        assertTrue(TestViews.dialogTexts().contains("是否授权存储权限，用于文件保存"));
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granted, a tap saves the playing sound and closes 下载中.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the second tap should save the sound.
        activity.findViewById(R.id.xiazai).performClick();
        ShadowLooper.idleMainLooper();
        // Waits up to 100 × 50 ms, about 5 s, for the dialog to close. Idling each round runs
        // callbacks the save posts to the main thread.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The file saved in the app's external Music folder must match the raw tone1 resource byte
        // for byte.
        assertArrayEquals(activity.getResources().openRawResource(R.raw.tone1).readAllBytes(),
                Files.readAllBytes(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).toPath().resolve("tone1")));

        // Playing on to the end lets the polling threads finish.
        progressAfter(seekBar, 200000);
    }
}
