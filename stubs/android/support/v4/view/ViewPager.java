package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

// 替身：ViewPager，通过适配器创建全部页面，只显示当前页
public class ViewPager extends FrameLayout {
    public a.b.g.h.n adapter;
    public Object[] pages;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every page is created at once here; the real ViewPager creates only pages near the current
     * one.
     */
    public void setAdapter(a.b.g.h.n adapter) {
        this.adapter = adapter;
        pages = new Object[adapter.a()];
        adapter.b(this);
        for (int p = 0; p < pages.length; p++) {
            pages[p] = adapter.a(this, p);
        }
        setCurrentItem(0);
    }

    public a.b.g.h.n getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        adapter.b(this);
        adapter.b(this, item, pages[item]);
        adapter.a(this);
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            child.setVisibility(adapter.a(child, pages[item]) ? VISIBLE : GONE);
        }
    }
}
