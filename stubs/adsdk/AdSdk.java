/*
 * Stand-in for the ad network, which is not rebuilt here: it shows no ad. A rewarded video reports its
 * reward at once, an interstitial reports that it closed, and banner containers stay empty.
 */
package adsdk;

import android.widget.FrameLayout;

public class AdSdk {

    public static void showRewardVideo(Runnable onReward) {
        onReward.run();
    }

    public static void showInterstitial(Runnable onClose) {
        onClose.run();
    }

    public static void showBanner(FrameLayout container) {
        container.removeAllViews();
    }
}
