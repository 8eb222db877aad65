/*
 * Handles the search box action. The typed text becomes the fragment's keyword, and an empty
 * keyword only shows a toast. Otherwise any stored row with the same text is removed and the
 * keyword is saved again, so it moves to the front of the history. Only the search action then
 * opens SearchActivity, with the text under "Keywords".
 */
package app.recipe;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import a.b.h.a.Utils;

import com.chuyi.cy.Bean.SearchHistoryBean;
import com.chuyi.cy.MyApplication;
import com.chuyi.cy.View.SearchActivity;

import java.util.List;

import org.litepal.Operator;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        SearchFragment.setKeyword(
                this.fragment, SearchFragment.getSearchEditText(this.fragment).getText().toString());
        // The lookup runs before the empty check, so it also runs for empty text.
        List<SearchHistoryBean> list = Operator.
                select("text").
                where("text = ?",
                        SearchFragment.getKeyword(
                                this.fragment)).find(SearchHistoryBean.class);
        if (SearchFragment.getKeyword(this.fragment).length() > 0) {
            // 已有相同记录时先删除，重新保存后排到最前
            if (list.size() > 0) {
                // Only the first match, list.get(0), is deleted by its id. Example: typing "egg"
                // when row 5 holds "egg" deletes row 5 and saves a new row, so "egg" leads the
                // reloaded list.
                Operator.delete(SearchHistoryBean.class,
                        list.get(0).getId());
            }
            SearchFragment.saveAndRefresh(this.fragment);
            // Other actions still save the keyword but open nothing.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Intent intent = new Intent(MyApplication.context, SearchActivity.class);
                intent.putExtra("Keywords",
                        SearchFragment.getSearchEditText(
                                this.fragment).getText().toString());
                this.fragment.h().startActivity(intent);
            }
            // Returns false on every path, so the event is never reported as handled.
            return false;
        }
        Utils.toast(MyApplication.context, "搜索内容为空");
        return false;
    }


    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
