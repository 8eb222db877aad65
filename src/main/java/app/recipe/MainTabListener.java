/*
 * Implements three TabLayout callbacks: c puts a freshly inflated TextView showing tab.b into
 * tab.e, b sets tab.e back to null, and a does nothing; each change is followed by tab.a().
 */
package app.recipe;

import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chuyi.cy.R;
import com.chuyi.cy.View.MainActivity;

/*
    描述：切换标签的文字布局
*/
public class MainTabListener implements TabLayout.c_2 {
    public final MainActivity activity;

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        tab.e = null;
        tab.a();
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        // A new view is inflated on every call to c, using the activity as context and no parent.
        TextView textView = (TextView)LayoutInflater.from(this.activity).inflate(R.layout.title_text_layout, null);
        textView.setText(tab.b);
        tab.e = textView;
        tab.a();
    }

    public MainTabListener(MainActivity activity) { this.activity = activity; }
}
