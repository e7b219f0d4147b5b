/*
 * Fills a vertical list with one button per screen, each starting that screen or swapping the
 * fragment below, and puts the template fragment into the container at start.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.fragment.Tab4Fragment;
import com.zenreria.zdzq.fragment.TestFragment;
import com.uhkydt.flqyada.izydgoa.R;

/**
 * The launcher: a Button for every screen, above the picture templates (Tab4Fragment), which the
 * media picker (TestFragment) can replace.
 */
public class MainActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        addButton("指南针", v -> startActivity(new Intent(this, CompassActivity.class)));
        addButton("万年历", v -> startActivity(new Intent(this, DateActivity.class)));
        addButton("骰子", v -> startActivity(new Intent(this, DiceActivity.class)));
        addButton("骰子竞猜", v -> startActivity(new Intent(this, BetActivity.class)));
        // Four buttons, types 0 to 3; each intent is built inside the loop, so each lambda starts
        // its own type.
        for (int type = 0; type < 4; type++) {
            Intent intent = new Intent(this, JieYaActivity.class).putExtra("type", type);
            addButton("解压 " + type, v -> startActivity(intent));
        }
        for (int type = 1; type < 4; type++) {
            // A copy is needed because the loop variable changes and a lambda can only capture an
            // effectively final local.
            int category = type;
            addButton("更多白噪音 " + type, v -> MoreActivity.companion.start(this, category));
        }
        addButton("知识", v -> startActivity(new Intent(this, MoreKnowledgeActivity.class)));
        // This replace is not added to the back stack, so Back leaves the activity instead of
        // returning to the templates.
        addButton("选择媒体", v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new TestFragment()).commit());
        // commit() runs later on the main thread, so the fragment is not in place yet when
        // initViews() returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Tab4Fragment()).commit();
    }

    private void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        ((LinearLayout) findViewById(R.id.buttons)).addView(button);
    }
}
