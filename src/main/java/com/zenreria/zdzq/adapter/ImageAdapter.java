/*
 * Backs an AdapterView with a fixed array of drawable ids. Each id is drawn in an item_avatar
 * view, and at most one position, chosen through setSelectedPosition, is highlighted.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.uhkydt.flqyada.izydgoa.R;

public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final int[] imageIds;
    // -1 means no item is selected
    private int selectedPosition = -1;

    public ImageAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
        // Redraws every row so the old highlight clears and the new one appears; a position
        // outside the array highlights nothing.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.imageIds.length;
    }

    @Override
    public Object getItem(int i) {
        return this.imageIds[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Recycled views are reused here, which is why the background is set in both branches
            // below.
            view = LayoutInflater.from(this.context).inflate(R.layout.item_avatar, viewGroup, false);
        }
        ImageView imageView = view.findViewById(R.id.avatarImage);
        imageView.setImageResource(this.imageIds[i]);
        if (i == this.selectedPosition) {
            imageView.setBackgroundResource(R.drawable.tt_appdownloader_download_progress_bar_horizontal_night);
        } else {
            // Resource 0 clears a highlight that a recycled view may still carry from another
            // position.
            imageView.setBackgroundResource(0);
        }
        return view;
    }
}
