package a.b.g.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// 替身：FragmentActivity，fragmentManager 管理它的 Fragment
public class k extends Activity {
    public final v fragmentManager = new v(new a_2(this));

    // 为 fragment 启动界面
    public void a(i fragment, Intent intent, int requestCode, Bundle options) {
        // requestCode goes through unchanged, unlike the library, which encodes the fragment in
        // its upper bits.
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onDestroy() {
        fragmentManager.x = true;
        super.onDestroy();
    }

    // 宿主，this$0 为所属的 Activity
    public static class a_2 extends n {
        public final k this$0;

        public a_2(k activity) {
            this$0 = activity;
        }
    }
}
