/*
 * Click handler for a OneBean row that opens DetailedActivity. It passes the item's URL as "url"
 * and its name as "title". The context for building and for launching the Intent both come from
 * the owning adapter's u field.
 */
package app.list.items;

import android.content.Intent;
import android.view.View;

import com.chuyi.cy.Bean.OneBean;
import com.chuyi.cy.View.DetailedActivity;

public class OneItemClickListener implements View.OnClickListener {
    public final OneItemAdapter adapter;
    public final OneBean item;

    public OneItemClickListener(OneItemAdapter adapter, OneBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(OneItemAdapter.getIntentContext(
                this.adapter), DetailedActivity.class);
        intent.putExtra("url", this.item.getUrl());
        intent.putExtra("title", this.item.getName());
        OneItemAdapter.getLaunchContext(this.adapter).
                startActivity(intent);
    }
}
