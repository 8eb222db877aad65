/*
 * Starts the update download when its button is clicked. It builds a config from the stored update
 * value and creates the updater with a DownloadProgressListener that writes progress into label.
 * It then checks the URL, calls INSTANCE.a when the context is an Activity, and starts or binds
 * DownloadService.
 */
package app.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chuyi.cy.View.MainActivity;
import com.king.app.updater.service.DownloadService;

/*
    描述：监听下载按钮
*/
public class UpdateClickListener implements View.OnClickListener {
    public final MainActivity.UpdatePopup owner;
    public final TextView label;

    @Override
    public void onClick(View view) {
        c.e.a.a.e_2 config = new c.e.a.a.e_2();
        // This value comes from setUpdateMsg, which UpdateResponseCallback fills from
        // bean.getUrl().
        config.a = MainActivity.getUpdateMsg(this.owner.activity);
        c.e.a.a.b_2 updater = new c.e.a.a.b_2(this.owner.getContext(), config);
        updater.c = new DownloadProgressListener(this);
        c.e.a.a.e_2 updateConfig = updater.b;
        // A missing config or an empty d() ends the click with NullPointerException before any
        // service is touched.
        if (updateConfig == null || TextUtils.isEmpty(updateConfig.d())) {
            throw new NullPointerException("Url = null");
        }
        Context context = updater.a;
        // Only an Activity context gets the INSTANCE.a call; other contexts skip it.
        if (context instanceof Activity) {
            c.e.a.a.e.b_2.INSTANCE.a((Activity) context, 102);
        }
        // A failed check here only logs a warning; the download still goes ahead.
        if (updater.b.f() && !c.e.a.a.e.b_2.INSTANCE.a(updater.a)) {
            Log.w("AppUpdater", "Notification permission not enabled.");
        }
        Intent intent = new Intent(updater.a, DownloadService.class);
        // 没有监听时直接启动服务，否则绑定服务以接收进度
        if (updater.c == null && updater.d == null) {
            intent.putExtra("app_update_config", updater.b);
            updater.a.startService(intent);
        } else {
            updater.e = new c.e.a.a.a_2(updater);
            // Binds through the application context with BIND_AUTO_CREATE, which creates the
            // service if it is not already running.
            updater.a.getApplicationContext().bindService(intent, updater.e, Context.BIND_AUTO_CREATE);
        }
    }


    public UpdateClickListener(MainActivity.UpdatePopup owner, TextView label) {
        this.owner = owner;
        this.label = label;
    }
}
