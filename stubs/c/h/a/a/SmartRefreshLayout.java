package c.h.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

// 替身：刷新布局视图；在顶部下拉刷新，在底部上拉加载更多，直到没有更多数据；刷新从头开始
public class SmartRefreshLayout extends ScrollView implements c.h.a.a.a.i {
    public c.h.a.a.g.d_2 refreshListener;
    public c.h.a.a.g.b_2 loadMoreListener;
    public boolean refreshing;
    public boolean loading;
    public boolean noMoreData;
    public float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        if (!refreshing && refreshListener != null) {
            refreshing = true;
            noMoreData = false;
            refreshListener.b(this);
        }
    }

    @Override
    public void c() {
        new Handler(Looper.getMainLooper()).post(this::refresh);
    }

    @Override
    public void a(c.h.a.a.g.d_2 listener) {
        refreshListener = listener;
    }

    @Override
    public void a(c.h.a.a.g.b_2 listener) {
        loadMoreListener = listener;
    }

    @Override
    public void d() {
        refreshing = false;
    }

    @Override
    public void a() {
        loading = false;
    }

    @Override
    public void b() {
        loading = false;
        noMoreData = true;
    }

    /**
     * A drag counts only by the distance between finger down and up, over 100 pixels, with no
     * header or footer following the finger as in the real layout.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > 100 && !canScrollVertically(-1)) {
                refresh();
            } else if (dy < -100 && !canScrollVertically(1) && !loading && !refreshing && !noMoreData
                    && loadMoreListener != null) {
                loading = true;
                loadMoreListener.a(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
