/*
 * Network callback for the detail request. A failure is only logged. A successful body is handed
 * whole to DetailedActivity.loadRecipe, and the list refresh is then posted to the UI thread.
 */
package app.recipe;

import android.util.Log;

import com.chuyi.cy.View.DetailedActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/*
    描述：请求详情数据的回调
*/
public class DetailedCallback implements Callback {
    public final DetailedActivity activity;

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Responses that are not successful are dropped without any message.
        if (response.isSuccessful()) {
            String body = response.body().string();
            DetailedActivity.loadRecipe(this.activity, body);
            // onResponse runs on an OkHttp worker thread, so the view work is posted; it runs
            // after loadRecipe has returned.
            this.activity.runOnUiThread(new ShowDetailRunnable(this));
        }
    }


    public DetailedCallback(DetailedActivity activity) {
        this.activity = activity;
    }
}
