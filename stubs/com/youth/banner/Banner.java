package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// 替身：轮播图，每 3 秒换下一张，样式 5 在图上显示标题
public class Banner extends FrameLayout implements Runnable {
    public final ImageView image;
    public final TextView title;
    public List<?> images = new ArrayList<>();
    public List<?> titles = new ArrayList<>();
    public c.j.a.b.a_2 loader;
    public c.j.a.a.a_2 listener;
    public int position;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x88000000);
        title.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.a(position);
            }
        });
    }

    public void c(int style) {
        title.setVisibility(style == 5 ? VISIBLE : GONE);
    }

    public void a(c.j.a.b.a_2 loader) {
        this.loader = loader;
    }

    public void a(c.j.a.a.a_2 listener) {
        this.listener = listener;
    }

    public Banner b(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner a(List<?> titles) {
        this.titles = titles;
        return this;
    }

    // 从第一张开始播放
    public void b() {
        removeCallbacks(this);
        position = -1;
        run();
    }

    @Override
    public void run() {
        if (images.isEmpty()) {
            return;
        }
        // Pictures change only on this timer, while the library's Banner also lets the user swipe
        // between them.
        position = (position + 1) % images.size();
        loader.a(getContext(), images.get(position), image);
        title.setText(position < titles.size() ? String.valueOf(titles.get(position)) : "");
        postDelayed(this, 3000);
    }
}
