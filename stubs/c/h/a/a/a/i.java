package c.h.a.a.a;

// 替身：下拉刷新、上拉加载的布局（RefreshLayout）
public interface i {
    // 自动刷新
    void c();

    void a(c.h.a.a.g.d_2 listener);

    void a(c.h.a.a.g.b_2 listener);

    // 刷新结束
    void d();

    // 加载结束
    void a();

    // 加载结束，没有更多数据
    void b();
}
