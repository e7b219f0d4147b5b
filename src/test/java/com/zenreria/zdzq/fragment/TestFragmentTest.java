/*
 * Checks TestFragment, which the last home button opens. The top bar must show the app name, and
 * four buttons each ask for a content picker of one media type. After the picker answers, the top
 * bar subtitle shows the single address picked or a count of the items picked. The pick helper
 * taps a button, checks the intent it asked for and delivers an answer through the activity's
 * shadow.
 */
package com.zenreria.zdzq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.zenreria.zdzq.activty.MainActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TestFragmentTest {
    /**
     * Set by the test before pick and tip are used.
     */
    private MainActivity activity;

    /** Taps the button, checks the picker it asks for, and answers it with the given items. */
    private void pick(int button, String type, boolean multiple, int resultCode, String... uris) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals(type, asked.intent.getType());
        // The default is the opposite of the expected value, so a missing extra fails in either
        // case.
        assertEquals(multiple, asked.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, !multiple));
        Intent answer = new Intent();
        // One address goes in as data, and several go in as ClipData: the first from newRawUri
        // with an empty label, the rest added as items. With none, the answer is an empty intent.
        if (uris.length == 1) {
            answer.setData(Uri.parse(uris[0]));
        } else if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
            }
            answer.setClipData(clip);
        }
        // Delivers the answer as if the picker had returned to the activity.
        shadowOf(activity).receiveResult(asked.intent, resultCode, answer);
    }

    private CharSequence tip() {
        QMUITopBarLayout topBar = activity.findViewById(R.id.O);
        // The subtitle view can be absent until a subtitle is set, so null means nothing is shown.
        return topBar.getSubTitleView() == null ? null : topBar.getSubTitleView().getText();
    }

    @Test
    public void picksMediaAndShowsWhatWasPicked() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = activity.findViewById(R.id.buttons);
        // Idling lets the fragment switch commit before its views are looked up.
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        QMUITopBarLayout topBar = activity.findViewById(R.id.O);
        assertEquals(activity.getString(R.string.app_name), topBar.getTitleView().getText().toString());

        // A cancelled pick must leave the subtitle unset.
        pick(R.id.d, "image/*", true, Activity.RESULT_CANCELED);
        assertNull(tip());
        pick(R.id.c, "image/*", false, Activity.RESULT_OK, "content://media/external/images/media/7");
        assertEquals("content://media/external/images/media/7", tip().toString());
        // Several videos show a count: three give 选择了3个视频.
        pick(R.id.e, "video/*", true, Activity.RESULT_OK, "content://v/1", "content://v/2", "content://v/3");
        assertEquals("选择了3个视频", tip().toString());
        pick(R.id.f, "audio/*", true, Activity.RESULT_OK, "content://a/1", "content://a/2");
        assertEquals("选择了2个音频", tip().toString());
    }
}
