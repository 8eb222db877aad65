/*
 * Holds an int starting at 1 and a flag starting false, plus two resource-id getters.
 */
package c.b.a.a.a.b;

import c.b.a.b_2;

public final class a_2 {

    public int a = 1;

    public boolean b = false;

    // 加载更多的布局
    public int a() {
        return b_2.brvah_quick_view_load_more;
    }

    // 加载结束视图的 id
    public int b() {
        return c.b.a.a_2.load_more_load_end_view;
    }
}
