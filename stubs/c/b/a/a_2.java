package c.b.a;

// 替身：快速适配器库的视图 id，只供编译
public final class a_2 {
    public static int load_more_load_end_view;
}
