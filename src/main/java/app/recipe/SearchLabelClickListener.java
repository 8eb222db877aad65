/*
 * Handles a tap on a history label. The label becomes the keyword and the search box text. The
 * tapped row is deleted and saved anew, so it moves to the front. SearchActivity then opens with
 * that text under "Keywords".
 */
package app.recipe;

import android.content.Intent;
import android.view.View;

import com.chuyi.cy.Bean.SearchHistoryBean;
import com.chuyi.cy.MyApplication;
import com.chuyi.cy.View.SearchActivity;

import org.litepal.Operator;

/*
    描述：搜索历史点击事件
*/
public class SearchLabelClickListener implements c.f.a.a.a_2 {
public final SearchFragment fragment;

@Override
public void a(int position, View view, String label) {
        SearchFragment.setKeyword(this.fragment, label);
        SearchFragment.getSearchEditText(this.fragment).setText(SearchFragment.getKeyword(this.fragment));
        // position indexes historyList directly, which relies on it matching the keywordList order
        // built by reloadHistory.
        Operator.delete(SearchHistoryBean.class, SearchFragment.getHistoryList(this.fragment).get(position).getId());
        // Must follow the delete, because saving reloads both lists and shifts the positions.
        SearchFragment.saveAndRefresh(this.fragment);
        Intent intent = new Intent(MyApplication.context, SearchActivity.class);
        intent.putExtra("Keywords", SearchFragment.getSearchEditText(fragment).getText().toString());
        this.fragment.h().startActivity(intent);
}


    public SearchLabelClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
