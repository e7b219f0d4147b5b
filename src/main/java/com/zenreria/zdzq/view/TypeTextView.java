/*
 * Adds nothing to AppCompatTextView; its only constructor takes XML attributes, so layouts can
 * inflate it.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeTextView extends AppCompatTextView {
    public TypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
