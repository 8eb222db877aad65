package c.j.a.a;

// 替身：轮播图点击监听
public interface a_2 {
    void a(int position);
}
