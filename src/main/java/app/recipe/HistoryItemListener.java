package app.recipe;

import android.view.View;

import com.chuyi.cy.Bean.SearchHistoryBean;
import com.chuyi.cy.MyApplication;

import org.litepal.Operator;

import a.b.h.a.Utils;

/**
 * 搜索历史 列表项点击 监听器
 */
public class HistoryItemListener implements c.f.a.a.a_2 {
    public final ToggleClickListener parent;

    public HistoryItemListener(ToggleClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(int position, View itemView, String item) {
        // When stackLabel.b() is true, the tap deletes the history entry whose id sits at position;
        // otherwise it only shows the item text.
        if (parent.fragment.stackLabel.b()) {
            Operator.delete(SearchHistoryBean.class, parent.fragment.historyList.get(position).getId());
            parent.fragment.reloadHistory();
        } else {
            Utils.toast(MyApplication.context, "点击了：" + item);
        }
    }
}
