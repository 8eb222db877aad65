/*
 * Shows the tip section of DetailedActivity. For non-empty text the tips layout becomes visible,
 * the fixed "小贴士:" label is set, and the text fills the tips view. Empty text leaves the section
 * as it was.
 */
package app.recipe;

import android.view.View;

import com.chuyi.cy.View.DetailedActivity;

/*
    描述：显示小贴士
*/
public class ShowNoteRunnable implements Runnable {
    public final DetailedActivity activity;
    public final String text;

    @Override
    public void run() {
        if (this.text.length() != 0) {
            DetailedActivity.getTipsLayout(this.activity).setVisibility(View.VISIBLE);
            DetailedActivity.getSmallTipText(this.activity).setText("小贴士:");
            DetailedActivity.getTipsText(this.activity).setText(this.text);
        }
    }


    public ShowNoteRunnable(DetailedActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
