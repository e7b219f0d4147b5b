/*
 * Binds each XZDataModel to an item_xz cell by loading only its iv value into the iv image view
 * through Glide; no text is set.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.XZDataModel;
import com.uhkydt.flqyada.izydgoa.R;

public final class XZAdapter extends BaseQuickAdapter<XZDataModel, BaseViewHolder> {
    public XZAdapter() {
        super(R.layout.item_xz, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, XZDataModel item) {
        Glide.with(getContext()).load(item.getIv()).into((ImageView) baseViewHolder.getView(R.id.iv));
    }
}
