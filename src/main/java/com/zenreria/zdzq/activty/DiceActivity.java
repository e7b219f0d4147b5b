/*
 * Shows a dice image and, on each press of the roll button, scrolls it so a random one of six
 * faces is visible.
 */
package com.zenreria.zdzq.activty;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zenreria.zdzq.ad.AdActivity;
import com.uhkydt.flqyada.izydgoa.R;

import kotlin.random.Random;

public final class DiceActivity extends AdActivity {
    private ImageView diceImageView;
    private Drawable diceDrawable;

    /**
     * Static entry that the roll button's click listener calls.
     */
    public static final void rollDice(DiceActivity activity) {
        activity.showRandomFace();
    }

    // 每个骰面在图片中横向相隔 300 像素
    private void showRandomFace() {
        // nextInt(1, 7) returns 1 to 6, so the scroll offset is 0, 300, and so on up to 1500.
        // For example, face 4 gives 900.
        int offset = (Random.Default.nextInt(1, 7) - 1) * 300;
        // scrollTo moves the drawn content by offset pixels horizontally and resets the vertical
        // scroll to 0.
        this.diceImageView.scrollTo(offset, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dice;
    }

    @Override
    protected void initViews() {
        this.diceImageView = this.findViewById(R.id.diceImage);
        Button rollButton = this.findViewById(R.id.rollButton);
        // The null theme loads the drawable without theme attributes, and the same instance is
        // kept in diceDrawable.
        this.diceDrawable = this.getResources().getDrawable(R.drawable.dice, null);
        this.diceImageView.setImageDrawable(this.diceDrawable);
        rollButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DiceActivity.rollDice(DiceActivity.this);
            }
        }));
    }
}
