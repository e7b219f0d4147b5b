package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uhkydt.flqyada.izydgoa.R;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer num) {
        baseViewHolder.setImageResource(R.id.iv_item, num.intValue());
        // The v_item marker shows only on the row whose position equals checkedPosition.
        baseViewHolder.setVisible(R.id.v_item, getItemPosition(num) == checkedPosition);
    }

    protected ModelAdapter() {
        super(0);
    }
}
