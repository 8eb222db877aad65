/*
 * Search tab fragment. It inflates fragment_two, wires the clear button, the history label view
 * and the search box to their listeners, and shows the search history read through LitePal.
 * historyList and keywordList are rebuilt together, index for index, so a label position also
 * indexes historyList. The static helpers give the listeners access to the keyword, the expanded
 * state, the views and the save and reload steps.
 */
package app.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chuyi.cy.Bean.SearchHistoryBean;
import com.chuyi.cy.SearchEditText;
import com.kongzue.stacklabelview.StackLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.Operator;

public class SearchFragment extends a.b.g.a.i {

    /**
     * Rows in newest-first order; after a reload, keywordList entry i is always
     * historyList.get(i).getText().
     */
    public List<SearchHistoryBean> historyList = new ArrayList<>();
    public List<String> keywordList = new ArrayList<>();
    /**
     * Flipped by ToggleClickListener; starts false.
     */
    public boolean expanded = false;
    /**
     * Set by the listeners before saveKeyword, which saves whatever this holds.
     */
    public String keyword;
    public SearchEditText searchEditText;
    public StackLabel stackLabel;
    public ImageView clearButton;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned rather than added to container here.
        return inflater.inflate(com.chuyi.cy.R.layout.fragment_two, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // The views must be found before the listeners are attached and before reloadHistory uses
        // stackLabel.
        clearButton = view.findViewById(com.chuyi.cy.R.id.iv_scqb);
        searchEditText = view.findViewById(com.chuyi.cy.R.id.ed_search);
        stackLabel = view.findViewById(com.chuyi.cy.R.id.stackLabelView);
        clearButton.setOnClickListener(new ToggleClickListener(this));
        stackLabel.a(new SearchLabelClickListener(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        reloadHistory();
    }

    // 读取搜索历史，最新的排在前面
    public final void reloadHistory() {
        // Both lists are cleared first, so repeated reloads never duplicate entries.
        keywordList.clear();
        historyList.clear();
        historyList.addAll(Operator.findAll(SearchHistoryBean.class));
        // The findAll order is reversed so the last saved row comes first: rows A, B, C become C,
        // B, A.
        Collections.reverse(historyList);
        for (int i = 0; i < historyList.size(); i++) {
            keywordList.add(historyList.get(i).getText());
        }
        // stackLabel is replaced by the value that a returns.
        stackLabel = stackLabel.a(keywordList);
    }

    /**
     * Always saves a new row, even when the same text is already stored; callers delete the old
     * row first, and the reload then shows it at the front.
     */
    public final void saveKeyword() {
        Operator.getDatabase();
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setText(keyword);
        searchHistoryBean.save();
        reloadHistory();
    }

    /**
     * Returns the stored value so callers can use it inline.
     */
    public static String setKeyword(SearchFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    public static boolean isExpanded(SearchFragment fragment) {
        return fragment.expanded;
    }

    public static boolean setExpanded(SearchFragment fragment, boolean expanded) {
        fragment.expanded = expanded;
        return expanded;
    }

    public static StackLabel getLabelView(SearchFragment fragment) {
        return fragment.stackLabel;
    }

    /**
     * Registers a fresh SearchLabelClickListener, the same kind set up in a(View, Bundle);
     * ToggleClickListener calls this when collapsing.
     */
    public static void bindLabelListener(SearchFragment fragment) {
        fragment.stackLabel.a(new SearchLabelClickListener(fragment));
    }

    public static List<SearchHistoryBean> getHistoryList(SearchFragment fragment) {
        return fragment.historyList;
    }

    public static void refreshHistory(SearchFragment fragment) {
        fragment.reloadHistory();
    }

    public static void saveAndRefresh(SearchFragment fragment) {
        fragment.saveKeyword();
    }

    public static String getKeyword(SearchFragment fragment) {
        return fragment.keyword;
    }

    public static SearchEditText getSearchEditText(SearchFragment fragment) {
        return fragment.searchEditText;
    }


}
