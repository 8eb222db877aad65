package c.b.a.a.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// 替身：快速适配器（BaseQuickAdapter），头部视图在条目之上
public abstract class c_2 extends RecyclerView.Adapter {
    public final int layoutResId;
    public final List<?> data;
    public final List<View> headers = new ArrayList<>();
    public Context u;

    /**
     * A null list is kept as is, while BaseQuickAdapter replaces null data with an empty list.
     */
    public c_2(int layoutResId, List<?> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public void a(View header) {
        headers.add(header);
        a.a();
    }

    public abstract void a(d_2 holder, Object item);

    @Override
    public void fill(RecyclerView list) {
        u = list.getContext();
        for (View header : headers) {
            list.addView(header);
        }
        for (Object item : data) {
            View view = LayoutInflater.from(u).inflate(layoutResId, list, false);
            a(new d_2(view), item);
            list.addView(view);
        }
    }
}
