/*
 * Builds a test screen with four buttons that launch a media picker. The buttons ask for one
 * image, up to nine images, up to nine videos or up to nine audio files, and tag each request with
 * code 1, 2, 3 or 4. The launcher is registered in onAttach, and its callback reads the code back
 * to choose the tip shown on the top bar: the picked file's path for code 1, or a count plus the
 * media kind for codes 2 to 4. Views are looked up through a per-id cache that onDestroyView
 * empties.
 */
package com.zenreria.zdzq.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.zenreria.pickmedialib.MediaModel;
import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.pickmedialib.PickerMediaParams;
import com.zenreria.pickmedialib.PickerMediaResult;
import com.zenreria.zdzq.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
  /**
   * Maps a view id to the View found for it. It is created lazily on the first lookup.
   */
  private HashMap viewCache;
  private ActivityResultLauncher<PickerMediaParams> pickMediaLauncher;

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  /**
   * Returns the cached view when present. Otherwise it searches the fragment's root view and
   * caches the result, so repeated lookups of the same id skip findViewById.
   */
  public View findCachedViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    if (view == null) {
      View root = getView();
      if (root == null) {
        // Before the view exists, or after it is destroyed, the method returns null and caches
        // nothing.
        return null;
      }
      view = root.findViewById(i);
      // A null result is stored too, but the get above returns null for it, so that id is searched
      // again on the next call.
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_test;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initViews() {
    ((QMUITopBarLayout) findCachedViewById(R.id.O)).setTitle(R.string.app_name);
    ((Button) findCachedViewById(R.id.c)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The launcher stays null until onAttach has registered it, so a click before that does
        // nothing.
        ActivityResultLauncher launcher = TestFragment.this.pickMediaLauncher;
        if (launcher != null) {
          PickerMediaParams config = new PickerMediaParams();
          config.image();
          // The request code comes back in the result and decides which tip the callback builds.
          config.requestCode(1);
          launcher.launch(config);
        }
      }
    });
    ((Button) findCachedViewById(R.id.d)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ActivityResultLauncher launcher = TestFragment.this.pickMediaLauncher;
        if (launcher != null) {
          PickerMediaParams config = new PickerMediaParams();
          config.image();
          // With maxCount 9 the picker returns up to nine images, and the callback reports how
          // many were chosen.
          config.maxCount(9);
          config.requestCode(2);
          launcher.launch(config);
        }
      }
    });
    ((Button) findCachedViewById(R.id.e)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ActivityResultLauncher launcher = TestFragment.this.pickMediaLauncher;
        if (launcher != null) {
          PickerMediaParams config = new PickerMediaParams();
          config.video();
          config.maxCount(9);
          config.requestCode(3);
          launcher.launch(config);
        }
      }
    });
    ((Button) findCachedViewById(R.id.f)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ActivityResultLauncher launcher = TestFragment.this.pickMediaLauncher;
        if (launcher != null) {
          PickerMediaParams config = new PickerMediaParams();
          config.audio();
          config.maxCount(9);
          config.requestCode(4);
          launcher.launch(config);
        }
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Registering in onAttach makes the launcher exist before any button click can use it. The
    // callback runs when the picker returns.
    this.pickMediaLauncher = registerForActivityResult(new PickerMediaContract(),
        new ActivityResultCallback<PickerMediaResult>() {
          @Override
          public final void onActivityResult(PickerMediaResult result) {
            TestFragment fragment;
            QMUITopBarLayout topBar;
            StringBuilder sb;
            String str;
            Intrinsics.checkNotNullExpressionValue(result, "it");
            // A result that is not successful is ignored, so no tip is shown.
            if (result.isSuccess()) {
              int requestCode = result.getRequestCode();
              if (requestCode != 1) {
                if (requestCode != 2) {
                  if (requestCode != 3) {
                    if (requestCode == 4) {
                      fragment = TestFragment.this;
                      topBar = (QMUITopBarLayout) fragment.findCachedViewById(
                          R.id.O);
                      sb = new StringBuilder();
                      sb.append("选择了");
                      sb.append(result.getResultData().size());
                      str = "个音频";
                    } else {
                      // Any request code other than 1 to 4 returns without showing a tip.
                      return;
                    }
                  } else {
                    fragment = TestFragment.this;
                    topBar = (QMUITopBarLayout) fragment.findCachedViewById(
                        R.id.O);
                    sb = new StringBuilder();
                    sb.append("选择了");
                    sb.append(result.getResultData().size());
                    str = "个视频";
                  }
                } else {
                  fragment = TestFragment.this;
                  topBar = (QMUITopBarLayout) fragment.findCachedViewById(
                      R.id.O);
                  sb = new StringBuilder();
                  sb.append("选择了");
                  sb.append(result.getResultData().size());
                  str = "张图片";
                }
                // For codes 2 to 4 the tip is "选择了", then the count, then a kind suffix. For
                // example, picking 3 images with code 2 gives "选择了3张图片".
                sb.append(str);
                str = sb.toString();
              } else {
                fragment = TestFragment.this;
                topBar = (QMUITopBarLayout) fragment.findCachedViewById(R.id.O);
                // Code 1 allows only a single image, so the tip shows the path of the first result
                // item.
                MediaModel media = result.getResultData().get(0);
                Intrinsics.checkNotNullExpressionValue(media, "it.resultData[0]");
                str = media.getPath();
              }
              // Each branch that reaches this line has set fragment, topBar and str, and a single
              // call shows the tip.
              fragment.showTip(topBar, str);
            }
          }
        });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is cleared after the view is destroyed, so a recreated view is searched again
    // instead of returning views from the old hierarchy.
    clearViewCache();
  }
}
