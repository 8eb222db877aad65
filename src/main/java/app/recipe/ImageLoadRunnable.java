/*
 * Runnable that hands its url to E.a().a and targets the result at DetailedActivity's top image
 * view, passing null as the second argument.
 */
package app.recipe;

import c.i.a.E;

import com.chuyi.cy.View.DetailedActivity;

/*
    描述：加载图片
*/
public class ImageLoadRunnable implements Runnable {
    public final DetailedActivity activity;
    public final String url;

    @Override
    public void run() {
        E.a().a(this.url).a(DetailedActivity.getTopImage(activity), null);
    }

    public ImageLoadRunnable(DetailedActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
