/*
 * Loads each image URL from the constructor list into its cell through Glide, and shows the v_item
 * marker only on the cell at checkedPosition.
 */
package com.zenreria.zdzq.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uhkydt.flqyada.izydgoa.R

class Mode1lAdapter(datas: List<String>) : BaseCheckPositionAdapter<String, BaseViewHolder>(R.layout.item_model, datas) {
    init {
        // With -1, no position matches, so no marker shows.
        checkedPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<View>(R.id.iv_item) as ImageView)
        holder.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition)
    }
}
