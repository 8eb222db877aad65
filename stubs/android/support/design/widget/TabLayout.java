package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// 替身：TabLayout，标签来自 ViewPager 的页标题，点击标签选中并翻到该页
public class TabLayout extends LinearLayout {
    public final List<f_2> tabs = new ArrayList<>();
    public final List<c_2> listeners = new ArrayList<>();
    public ViewPager viewPager;
    public f_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(c_2 listener) {
        listeners.add(listener);
    }

    /**
     * Selection here changes only when a tab is clicked, because nothing watches the pager, while
     * the real TabLayout also registers a page-change listener so that swiping the ViewPager moves
     * the selected tab.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        for (int p = 0; p < pager.getAdapter().a(); p++) {
            f_2 tab = new f_2(new FrameLayout(getContext()), pager.getAdapter().a(p));
            tab.view.setOnClickListener(v -> select(tab));
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            tab.a();
        }
        select(tabs.get(pager.getCurrentItem()));
    }

    public void select(f_2 tab) {
        for (c_2 listener : listeners) {
            if (tab == selected) {
                listener.a(tab);
            } else {
                if (selected != null) {
                    listener.b(selected);
                }
                listener.c(tab);
            }
        }
        if (tab != selected) {
            selected = tab;
            viewPager.setCurrentItem(tabs.indexOf(tab));
        }
    }

    // 标签：b 文字，e 自定义视图
    public static class f_2 {
        public final FrameLayout view;
        public CharSequence b;
        public android.view.View e;

        public f_2(FrameLayout view, CharSequence text) {
            this.view = view;
            this.b = text;
        }

        // 重画标签：有自定义视图时显示它，否则显示文字
        public void a() {
            view.removeAllViews();
            android.view.View shown = e;
            if (shown == null) {
                shown = new TextView(view.getContext());
                ((TextView) shown).setText(b);
            }
            view.addView(shown, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
    }

    // 标签选择监听：c 选中，b 取消选中，a 再次选中
    public interface c_2 {
        void c(f_2 tab);

        void b(f_2 tab);

        void a(f_2 tab);
    }
}
