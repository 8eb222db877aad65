package a.b.g.a;

// 替身：FragmentTransaction
public abstract class B {
    // 添加到 id 所指的容器
    public abstract B a(int containerId, i fragment, String tag);

    // 重新显示
    public abstract B a(i fragment);

    // 移除视图
    public abstract B b(i fragment);
}
