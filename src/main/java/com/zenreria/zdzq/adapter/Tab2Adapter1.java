/*
 * Shows a list of drawable resource ids, one image per item_tab2_adapter1 row.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uhkydt.flqyada.izydgoa.R;

public final class Tab2Adapter1 extends BaseQuickAdapter {
    public Tab2Adapter1() {
        super(R.layout.item_tab2_adapter1, null);
    }

    protected void setImage(BaseViewHolder baseViewHolder, int i) {
        ((ImageView) baseViewHolder.getView(R.id.img)).setImageResource(i);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The adapter is raw-typed, so each item is cast to Number here; an item that is not a
        // Number throws ClassCastException.
        setImage(baseViewHolder, ((Number) obj).intValue());
    }
}
