/*
 * Loads each poster URL into the img view with a PaletteImageListener bound to the same holder,
 * and titles the item with fixed text plus its number.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uhkydt.flqyada.izydgoa.R

class Tab2Adapter2 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab2_adapter2) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).listener(PaletteImageListener(holder)).into(holder.getView<ImageView>(R.id.img))
        // Numbering is one-based: position 0 shows 1.
        holder.setText(R.id.title, "星空" + (holder.getAdapterPosition() + 1))
    }
}
