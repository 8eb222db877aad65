/*
 * Switches the history label view between two states on each click, tracked in the fragment's
 * expanded flag. Expanding calls a(true) and installs a HistoryItemListener. Collapsing calls
 * a(false) and puts back a SearchLabelClickListener, so label taps act differently in each state.
 */
package app.recipe;

import android.view.View;

/*
    描述：折叠/折叠搜索
*/
public class ToggleClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    @Override
    public void onClick(View view) {
        if (!SearchFragment.isExpanded(this.fragment)) {
            SearchFragment.setExpanded(this.fragment, true);
            SearchFragment.getLabelView(this.fragment).a(true);
            SearchFragment.getLabelView(this.fragment).a(new HistoryItemListener(this));
            return;
        }
        SearchFragment.getLabelView(this.fragment).a(false);
        SearchFragment.setExpanded(this.fragment, false);
        SearchFragment.bindLabelListener(this.fragment);
    }


    public ToggleClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
