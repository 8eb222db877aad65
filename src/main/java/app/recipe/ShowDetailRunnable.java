/*
 * UI-thread step posted by DetailedCallback: it calls a() on the adapter's a field, then
 * DetailedActivity.setupFab.
 */
package app.recipe;

import com.chuyi.cy.View.DetailedActivity;

/*
    描述：显示详情步骤
*/
public class ShowDetailRunnable implements Runnable {
    public final DetailedCallback callback;

    public ShowDetailRunnable(DetailedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // 通知列表数据已改变
        DetailedActivity.getAdapter(this.callback.activity).a.a();
        DetailedActivity.setupFab(this.callback.activity);
    }
}
