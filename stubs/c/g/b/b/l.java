package c.g.b.b;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

// 替身：弹窗视图，m() 在界面上居中或从底部显示
public class l extends FrameLayout {
    public q a = new q();
    public Dialog dialog;

    public l(Context context) {
        super(context);
    }

    public void m() {
        dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.setCancelable(a.b);
        dialog.setCanceledOnTouchOutside(a.c_4);
        dialog.getWindow().setGravity(a.a == c.g.b.c.e_2.Bottom ? Gravity.BOTTOM : Gravity.CENTER);
        dialog.show();
    }
}
