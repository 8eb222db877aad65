package com.kongzue.stacklabelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// 替身：标签列表；删除模式下标签带 × 标记
public class StackLabel extends LinearLayout {
    public List<String> labels = new ArrayList<>();
    public c.f.a.a.a_2 listener;
    public boolean deleteMode;

    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Labels stack in one vertical column here, while StackLabel wraps them into rows.
        setOrientation(VERTICAL);
    }

    public StackLabel a(List<String> labels) {
        this.labels = labels;
        removeAllViews();
        for (int p = 0; p < labels.size(); p++) {
            final int position = p;
            final TextView label = new TextView(getContext());
            label.setPadding(16, 8, 16, 8);
            label.setText(deleteMode ? labels.get(p) + " ×" : labels.get(p));
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(position, label, this.labels.get(position));
                }
            });
            addView(label);
        }
        return this;
    }

    public void a(c.f.a.a.a_2 listener) {
        this.listener = listener;
    }

    public void a(boolean deleteMode) {
        this.deleteMode = deleteMode;
        a(labels);
    }

    public boolean b() {
        return deleteMode;
    }
}
