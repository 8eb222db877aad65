package android.support.v7.widget;

import android.content.Context;

// 替身：线性布局管理器，i 设置方向（1 为竖直）
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public void i(int orientation) {
        // Stores any value, whereas Android's LinearLayoutManager rejects orientations other than
        // 0 and 1.
        this.orientation = orientation;
    }
}
