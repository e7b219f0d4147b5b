/*
 * Keeps the context from attachment for subclasses; initViews() and initData() are empty hooks,
 * and initData() can run again later, as when AdFragment calls it after an interstitial closes.
 */
package com.zenreria.zdzq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Inflates getLayoutId(); once the view exists, initViews() and then initData() run.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the fragment manager adds the returned view to the container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before data is loaded into them.
        initViews();
        initData();
    }

    /** Shows the text under the top bar's title. */
    public void showTip(QMUITopBarLayout topBar, String text) {
        topBar.setSubTitle(text);
    }
}
