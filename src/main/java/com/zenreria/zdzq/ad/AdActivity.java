/*
 * Base screen class that, besides the set-up order its doc gives, tracks at most one loading
 * dialog and wraps the ad SDK's banner and rewarded video for subclasses.
 */
package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import adsdk.AdSdk;

/**
 * Sets the content view from getLayoutId(), binds the committed X_ViewBinding class, then calls
 * initViews(). Ads go through the ad network (adsdk).
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding needs the content view set above and must come before initViews(), which in
        // subclasses such as BetActivity uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    public void showLoading(String message) {
        // Closes the previous dialog first; replacing the field without this would drop the only
        // reference to it.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            // Cleared so a second hideLoading(), or the one in showLoading(), does nothing.
            loading = null;
        }
    }

    /** A rewarded video; once it reports the reward, requestStoragePermission() runs. */
    protected void showVideoAd() {
        AdSdk.showRewardVideo(this::requestStoragePermission);
    }

    /**
     * Empty here; a subclass overrides it to act after the reward.
     */
    protected void requestStoragePermission() {
    }

    protected void showBannerAd(FrameLayout container) {
        AdSdk.showBanner(container);
    }

    protected void loadAds(FrameLayout top, FrameLayout bottom) {
        showBannerAd(top);
        showBannerAd(bottom);
    }
}
