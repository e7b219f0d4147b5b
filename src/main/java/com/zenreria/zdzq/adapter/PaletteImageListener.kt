/*
 * Glide request listener that, once an image is ready, builds one solid-colour bitmap for each
 * colour ColorPalette finds and puts them in the item's swatch views. It never consumes the
 * result, so Glide still shows the image itself.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.view.ColorPalette
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.uhkydt.flqyada.izydgoa.R

/**
 * Fills the first three colour swatches of the item with the palette colours of the loaded image.
 */
class PaletteImageListener(private val holder: BaseViewHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling, such as any error placeholder, to Glide.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val bitmap = (resource as BitmapDrawable).bitmap
        val palette = ColorPalette(bitmap)
        if (palette.hasColors()) {
            val colors = palette.colors
            for (i in colors.indices) {
                // Each swatch is as large as the source image and is filled with a single colour.
                val swatch = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(swatch)
                val paint = Paint()
                paint.color = colors[i]
                canvas.drawRect(0f, 0f, swatch.width.toFloat(), swatch.height.toFloat(), paint)
                // Indices past 2 are skipped, so with five colours only the first three reach the
                // views.
                val id = when (i) {
                    0 -> R.id.img1
                    1 -> R.id.img2
                    2 -> R.id.img3
                    else -> continue
                }
                holder.getView<QMUIRadiusImageView2>(id).setImageBitmap(swatch)
            }

        }
        // False lets Glide deliver the drawable to its target as usual.
        return false
    }
}
