/*
 * Shows the article entries from XZDataModel.Companion.getData2() in a vertical list and opens the
 * tapped one in ArticleDetailActivity. The data is set once in initViews. The click listener reads
 * the item back from the adapter by the position it is given. The top bar's back button and any
 * item tap both finish this screen.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.KnowledgeAdapter;
import com.zenreria.zdzq.entity.XZDataModel;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.uhkydt.flqyada.izydgoa.R;

import java.util.HashMap;

public final class MoreKnowledgeActivity extends AdActivity {
    private KnowledgeAdapter adapter;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_knowledge;
    }

    @Override
    protected void initViews() {
        ((QMUITopBar) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreKnowledgeActivity.this.finish();
            }
        });
        this.adapter = new KnowledgeAdapter();
        int i = R.id.rv2;
        RecyclerView recyclerView = (RecyclerView) findCachedView(i);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setList(XZDataModel.Companion.getData2());
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i2) {
                XZDataModel item = MoreKnowledgeActivity.this.adapter.getItem(i2);
                // Title and content go to the detail screen as plain arguments. Finishing
                // afterwards removes this list from the back stack.
                ArticleDetailActivity.start(MoreKnowledgeActivity.this.mContext, item.getTitle(), item.getContent());
                MoreKnowledgeActivity.this.finish();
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
        // As with the check above, a null lookup is cached but treated as a miss, so an id that is
        // not found is searched again on each call.
        View findViewById = findViewById(viewId);
        viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
