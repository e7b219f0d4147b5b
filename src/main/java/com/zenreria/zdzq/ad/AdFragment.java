package com.zenreria.zdzq.ad;

import android.widget.FrameLayout;

import com.zenreria.zdzq.base.BaseFragment;

import adsdk.AdSdk;

public abstract class AdFragment extends BaseFragment {

    /** An interstitial ad; initData() runs once it closes. */
    protected void showAd() {
        AdSdk.showInterstitial(this::initData);
    }

    protected void loadBannerAd(FrameLayout container) {
        AdSdk.showBanner(container);
    }
}
