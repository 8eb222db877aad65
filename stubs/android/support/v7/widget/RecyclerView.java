package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// 替身：列表，数据改变时重建全部条目视图
public class RecyclerView extends LinearLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.orientation);
    }

    /**
     * Here every item view is rebuilt on each data change; the real RecyclerView binds only
     * visible rows.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        adapter.a.a();
    }

    public abstract static class Adapter {
        public final Observable a = new Observable();

        // 把头部和条目视图加入列表
        public abstract void fill(RecyclerView list);
    }

    public static class Observable {
        public RecyclerView list;

        // 数据已改变
        public void a() {
            if (list != null) {
                list.removeAllViews();
                list.adapter.fill(list);
            }
        }
    }

    public abstract static class LayoutManager {
        public int orientation = VERTICAL;
    }
}
