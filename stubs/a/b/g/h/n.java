package a.b.g.h;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

// 替身：PagerAdapter
public abstract class n {
    // 销毁页面
    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);

    // 页数
    public abstract int a();

    public abstract Parcelable b();

    public abstract void a(Parcelable state, ClassLoader loader);

    // 设置当前页
    public abstract void b(ViewGroup container, int position, Object object);

    // 结束更新
    public abstract void a(ViewGroup container);

    // 开始更新
    public abstract void b(ViewGroup container);

    // 页标题
    public abstract CharSequence a(int position);

    // 创建页面
    public abstract Object a(ViewGroup container, int position);
}
