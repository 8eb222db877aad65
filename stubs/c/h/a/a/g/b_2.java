package c.h.a.a.g;

// 替身：加载更多监听
public interface b_2 {
    void a(c.h.a.a.a.i refreshLayout);
}
