package a.b.g.a;

// 替身：FragmentManager
public abstract class o {
    // 开始事务
    public abstract B a();

    // 按 tag 查找
    public abstract i a(String tag);
}
