/*
 * Checks that JieYaActivity shows the background and text for its type and toggles its sound
 * between play and pause. The sound is either a stored tone chosen by type or the address inside a
 * ZxModel passed in the intent. Before each activity is built, Robolectric's media player shadow
 * is told which sound exists. The play button's image tells which state the screen is in.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreria.zdzq.entity.ZxModel;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class JieYaActivityTest {
    /**
     * A tone number is appended, so tone 1 gives the raw resource tone1.
     */
    private static final String SOUNDS = "android.resource://com.uhkydt.flqyada.izydgoa/raw/tone";

    /** Only the expected sound is known to the player; starting it with no sound is an error, not a crash. */
    private static JieYaActivity open(Intent intent, int tone) {
        // The listener applies to each player created after this call, including the one the
        // activity makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // MediaInfo(60000, 0) gives a 60-second sound with no preparation delay, registered only
        // for this tone's address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(SOUNDS + tone)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        return Robolectric.buildActivity(JieYaActivity.class, intent).setup().get();
    }

    private static void playThenPause(JieYaActivity activity) {
        ImageView play = activity.findViewById(R.id.iv_play);
        play.performClick();
        // Idling runs the main-thread work queued by the first tap before the icon is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.bf_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.mipmap.bf_start, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playsTheStoredOrPassedSoundOverItsBackground() {
        // Indexed by type. Only types 0 and 3 are checked, so the two zero entries are never
        // compared.
        int[] backgrounds = {R.mipmap.xk1, 0, 0, R.mipmap.xk4};
        for (int type : new int[]{0, 3}) {
            // The tone is type + 1: type 0 expects tone1 and type 3 expects tone4.
            JieYaActivity activity = open(new Intent().putExtra("type", type), type + 1);
            assertEquals(backgrounds[type], shadowOf(activity.findViewById(R.id.view).getBackground()).getCreatedFromResId());
            assertFalse(((TextView) activity.findViewById(R.id.tv1)).getText().toString().isEmpty());
            playThenPause(activity);
        }
        // With type 5, the sound comes from the model's content, tone3, so media info is
        // registered for tone 3.
        ZxModel model = new ZxModel();
        model.img = "android.resource://com.uhkydt.flqyada.izydgoa/mipmap/sound";
        model.content = SOUNDS + 3;
        playThenPause(open(new Intent().putExtra("type", 5).putExtra("zxModel", model), 3));
    }
}
