package c.f.a.a;

import android.view.View;

// 替身：标签点击监听
public interface a_2 {
    void a(int position, View view, String label);
}
