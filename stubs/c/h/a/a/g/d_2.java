package c.h.a.a.g;

// 替身：刷新监听
public interface d_2 {
    void b(c.h.a.a.a.i refreshLayout);
}
