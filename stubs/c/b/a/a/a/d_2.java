package c.b.a.a.a;

import android.view.View;
import android.widget.TextView;

// 替身：条目视图持有者（BaseViewHolder）
public class d_2 {
    public final View itemView;

    public d_2(View itemView) {
        this.itemView = itemView;
    }

    public d_2 a(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }

    public View c(int id) {
        return itemView.findViewById(id);
    }
}
