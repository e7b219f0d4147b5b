package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import kotlin.random.Random;

/**
 * A dice bet: the start image rolls three dice and shows them; the share image sends their faces as
 * text. The fields are bound by BetActivity_ViewBinding.
 */
public class BetActivity extends AdActivity {
    ImageView mImgeDice;
    QMUITopBarLayout topbar;
    ImageView mImageStartGame;
    ImageView mImgeShare;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    LinearLayout rlResult;
    private final int[] faces = new int[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bet;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("骰子竞猜");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mImageStartGame.setOnClickListener(v -> roll());
        mImgeShare.setOnClickListener(v -> share());
    }

    private void roll() {
        ImageView[] dice = {iv1, iv2, iv3};
        for (int i = 0; i < dice.length; i++) {
            faces[i] = Random.Default.nextInt(1, 7);
            // The dice strip shows face n at an offset of (n - 1) * 300, as in DiceActivity.
            dice[i].setImageResource(R.drawable.dice);
            dice[i].scrollTo((faces[i] - 1) * 300, 0);
        }
        rlResult.setVisibility(View.VISIBLE);
    }

    private void share() {
        String text = rlResult.getVisibility() == View.VISIBLE
                ? "我掷出了 " + faces[0] + "、" + faces[1] + "、" + faces[2] + " 点"
                : "来玩骰子竞猜吧";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, "分享"));
    }
}
