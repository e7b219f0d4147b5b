/*
 * Extracts a bitmap's swatch colours once, in the constructor, as packed RGB ints.
 */
package com.zenreria.zdzq.view;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

/** The colours of a picture's palette swatches. */
public class ColorPalette {
    private final List<Integer> colors = new ArrayList<>();

    public ColorPalette(Bitmap bitmap) {
        // generate() runs synchronously on the calling thread; no swatches leave the list empty.
        for (Palette.Swatch swatch : Palette.from(bitmap).generate().getSwatches()) {
            colors.add(swatch.getRgb());
        }
    }

    public boolean hasColors() {
        return !colors.isEmpty();
    }

    public List<Integer> getColors() {
        return colors;
    }
}
