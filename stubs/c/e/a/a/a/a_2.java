package c.e.a.a.a;

// 替身：下载回调；a() 开始，a(进度, 总数, 是否变化)，a(异常) 失败
public interface a_2 {
    void a();

    void a(int progress, int total, boolean changed);

    void a(Exception e);
}
