package c.g.b.d;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

// 替身：底部列表弹窗，标题和各项
public class d_2 extends c.g.b.b.l {
    public final LinearLayout list;
    public int checked = -1;
    public c.g.b.e.c_2 listener;

    public d_2(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        addView(list);
    }

    /**
     * The icons argument is ignored here, while XPopup shows the icons beside the items when they
     * are given.
     */
    public d_2 a(String title, String[] items, int[] icons) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(18);
        list.addView(titleView);
        for (int p = 0; p < items.length; p++) {
            final int position = p;
            TextView item = new TextView(getContext());
            item.setText(items[p]);
            item.setPadding(32, 16, 32, 16);
            // A click only records the position and never calls the listener, unlike XPopup, which
            // reports the chosen item to it.
            item.setOnClickListener(v -> {
                checked = position;
                if (a.d) {
                    dialog.dismiss();
                }
            });
            list.addView(item);
        }
        return this;
    }

    public d_2 a(int checked) {
        this.checked = checked;
        return this;
    }

    public d_2 a(c.g.b.e.c_2 listener) {
        this.listener = listener;
        return this;
    }
}
