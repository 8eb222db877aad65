/*
 * Shows the introduction in DetailedActivity. Non-empty text makes the intro layout visible and
 * fills the intro text view. Empty text changes nothing, so the layout keeps its earlier
 * visibility.
 */
package app.recipe;

import android.view.View;

import com.chuyi.cy.View.DetailedActivity;

/*
    描述：显示介绍
*/
public class ShowTextRunnable implements Runnable {
    public final DetailedActivity activity;
    public final String text;

    @Override
    public void run() {
        if (this.text.length() != 0) {
            DetailedActivity.getIntroLayout(this.activity).setVisibility(View.VISIBLE);
            DetailedActivity.getIntroText(this.activity).setText(this.text);
        }
    }


    public ShowTextRunnable(DetailedActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
