package app.recipe;

import android.util.Log;

import com.chuyi.cy.View.DetailedActivity;

import d.N;

import java.io.IOException;

/*
    描述：请求详情数据的回调
*/
public class DetailedCallback implements d.n {
    public final DetailedActivity activity;

    @Override
    public void a(d.m call, IOException e) {
        Log.e("Log.e 打印 -> ", "连接失败");
    }

    @Override
    public void a(d.m call, N response) {
        if (response.m()) {
            String body = response.g.o();
            DetailedActivity.loadRecipe(this.activity, body);
            this.activity.runOnUiThread(new ShowDetailRunnable(this));
        }
    }


    public DetailedCallback(DetailedActivity activity) {
        this.activity = activity;
    }
}
