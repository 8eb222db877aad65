/*
 * Click handler for a SearchBean row. It builds an Intent for DetailedActivity with the item's URL
 * under "url" and its name under "title", then starts it through the adapter's context. Both
 * getters return the same field.
 */
package app.list.items;

import android.content.Intent;
import android.view.View;

import com.chuyi.cy.Bean.SearchBean;
import com.chuyi.cy.View.DetailedActivity;

public class SearchItemClickListener implements View.OnClickListener {
    public final SearchItemAdapter adapter;
    public final SearchBean item;

    public SearchItemClickListener(SearchItemAdapter adapter, SearchBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(SearchItemAdapter.getIntentContext(this.adapter), DetailedActivity.class);
        intent.putExtra("url", this.item.getUrl());
        intent.putExtra("title", this.item.getName());
        SearchItemAdapter.getLaunchContext(this.adapter).startActivity(intent);
    }
}
