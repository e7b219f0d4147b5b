/*
 * Binds each XZDataModel to an item_knowledge row: its image is loaded through Glide, and its
 * title and short description are set as text.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.XZDataModel;
import com.uhkydt.flqyada.izydgoa.R;

public final class KnowledgeAdapter extends BaseQuickAdapter<XZDataModel, BaseViewHolder> {
    public KnowledgeAdapter() {
        // Starts with no data; items come in through setList, as MoreKnowledgeActivity does.
        super(R.layout.item_knowledge, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, XZDataModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.tv1, item.getTitle());
        baseViewHolder.setText(R.id.tv2, item.getShortDes());
    }
}
