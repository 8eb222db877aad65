package c.b.a;

// 替身：快速适配器库的布局 id，只供编译
public final class b_2 {
    public static int brvah_quick_view_load_more;
}
