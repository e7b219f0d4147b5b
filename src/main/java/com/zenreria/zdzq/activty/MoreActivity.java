/*
 * Lists the sound entries of one category in a three-column grid and passes a tapped entry on to
 * playback. Companion.start stores an int as the "type" extra, and initViews reads it back,
 * queries ZxModel rows through LitePal by the matching type string and gives them to MoreAdapter.
 * Tapping an item starts BoFangActivity with that item's content and closes this screen. Views are
 * found once through findCachedView and then reused from viewCache.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.MoreAdapter;
import com.zenreria.zdzq.entity.ZxModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public final class MoreActivity extends AdActivity {
    /**
     * Static holder of start(); the private constructor makes this field the only instance.
     */
    public static final Companion companion = new Companion();
    private MoreAdapter adapter;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedView(R.id.topBarLayout)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreActivity.this.finish();
            }
        });
        this.adapter = new MoreAdapter();
        int i = R.id.rv1;
        RecyclerView recyclerView = (RecyclerView) findCachedView(i);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(this.adapter);
        // The "type" extra selects which category of sounds is listed
        int intExtra = getIntent().getIntExtra("type", 0);
        List list = new ArrayList();
        // Only types 1, 2 and 3 run a query. The default 0 or any other value keeps the empty
        // ArrayList, so the grid shows nothing. For example, type 3 fails the first test and the
        // intExtra == 2 test, so it takes the intExtra == 3 branch.
        if (intExtra != 1) {
            if (intExtra == 2) {
                list = LitePal.where("type =? ", "白噪音频道1").find(ZxModel.class);
            } else if (intExtra == 3) {
                list = LitePal.where("type =? ", "白噪音频道2").find(ZxModel.class);
            }
        } else {
            list = LitePal.where("type =? ", "更多白噪音").find(ZxModel.class);
        }
        this.adapter.setList(list);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i2) {
                // Passes the tapped item's content and the fixed value 4 to start2. It then
                // finishes, which removes this list from the back stack.
                BoFangActivity.start2(MoreActivity.this.mContext, MoreActivity.this.adapter.getItem(i2).content, 4);
                MoreActivity.this.finish();
            }
        });
    }

    // Caches view lookups by id
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        // A null result from findViewById is stored too. The cache check above treats null as a
        // miss, so an id that is not found is searched again on every call.
        View findViewById = findViewById(viewId);
        viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, int i) {
            Intent intent = new Intent(context, MoreActivity.class);
            // The value i reaches initViews as the "type" extra, read there with a default of 0.
            intent.putExtra("type", i);
            context.startActivity(intent);
        }
    }
}
