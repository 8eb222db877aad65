package a.b.g.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// 替身：Fragment；u 宿主，S 布局填充器，K 视图
public class i {
    public n u;
    public LayoutInflater S;
    public View K;
    public boolean menuVisible;
    public boolean userVisible;

    // 创建视图
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // 视图已创建
    public void a(View view, Bundle savedInstanceState) {
    }

    public LayoutInflater a(Bundle savedInstanceState) {
        return LayoutInflater.from(h());
    }

    /**
     * These setters only store the flag, while Android's Fragment also acts on it, for example by
     * refreshing the options menu.
     */
    public void d(boolean visible) {
        menuVisible = visible;
    }

    public void e(boolean visible) {
        userVisible = visible;
    }

    public Activity h() {
        return u == null ? null : ((k.a_2) u).this$0;
    }
}
