/*
 * Binds each ZxModel to an item_more cell, loading its img into the image view through Glide and
 * showing its title.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.ZxModel;
import com.uhkydt.flqyada.izydgoa.R;

public final class MoreAdapter extends BaseQuickAdapter<ZxModel, BaseViewHolder> {
    public MoreAdapter() {
        // Starts with no data; MoreActivity fills it with setList after its query.
        super(R.layout.item_more, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZxModel zxModel) {
        Glide.with(getContext()).load(zxModel.img).into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.tv1, zxModel.title);
    }
}
