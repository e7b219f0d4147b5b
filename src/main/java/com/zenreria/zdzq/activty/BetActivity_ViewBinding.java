/*
 * Binds the views of BetActivity's layout to its fields. The constructor looks up each view by
 * resource id under source and casts it to the field's type, and ButterKnife's
 * findRequiredViewAsType throws if a view is absent or of another type.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

public class BetActivity_ViewBinding implements Unbinder {
  /**
   * Call on the UI thread once source holds the inflated layout; the quoted field name passed with
   * each id appears in the error message when that lookup fails.
   */
  @UiThread
  public BetActivity_ViewBinding(BetActivity target, View source) {
    target.mImgeDice = Utils.findRequiredViewAsType(source, R.id.imge_dice, "field 'mImgeDice'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.mImageStartGame = Utils.findRequiredViewAsType(source, R.id.image_start_game, "field 'mImageStartGame'", ImageView.class);
    target.mImgeShare = Utils.findRequiredViewAsType(source, R.id.imge_share, "field 'mImgeShare'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", LinearLayout.class);
  }

  // The binding keeps no reference to the target, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
