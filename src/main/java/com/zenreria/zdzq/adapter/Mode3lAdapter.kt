/*
 * Loads each image URL into its cell through Glide and shows the v_item marker only where the
 * item's position equals checkedPosition; the list arrives later through setList.
 */
package com.zenreria.zdzq.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uhkydt.flqyada.izydgoa.R

class Mode3lAdapter : BaseCheckPositionAdapter<String, BaseViewHolder>(R.layout.item_model) {
    init {
        checkedPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<View>(R.id.iv_item) as ImageView)
        // The position comes from a lookup by value, so a repeated URL takes the index of its
        // first copy.
        holder.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition)
    }
}
