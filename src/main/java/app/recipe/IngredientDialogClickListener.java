/*
 * On each click, builds a new popup that lists the stored ingredient items under the "   食材"
 * title, sets it to open from the bottom, attaches a fresh IngredientPickCallback, and shows it.
 */
package app.recipe;

import android.view.View;

import com.chuyi.cy.View.DetailedActivity;

/*
    描述：弹出 按钮 配料表列表
*/
public class IngredientDialogClickListener implements View.OnClickListener {
    public final DetailedActivity activity;
    public final String[] items;

    @Override
    public void onClick(View view) {
        c.g.b.b.q popupInfo = new c.g.b.b.q();
        IngredientPickCallback callback = new IngredientPickCallback(this);
        // 从底部弹出
        popupInfo.a = c.g.b.c.e_2.Bottom;
        c.g.b.b.l popup = new c.g.b.d.d_2(this.activity).a("   食材", this.items, null).a(
                -1).a(callback);
        // popupInfo is attached before m() is called, so the Bottom setting is already in place by
        // then.
        popup.a = popupInfo;
        popup.m();
    }


    public IngredientDialogClickListener(DetailedActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }
}
