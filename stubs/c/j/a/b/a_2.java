package c.j.a.b;

import android.content.Context;
import android.view.View;

// 替身：轮播图的图片加载器
public abstract class a_2 {
    public abstract void a(Context context, Object path, View imageView);
}
