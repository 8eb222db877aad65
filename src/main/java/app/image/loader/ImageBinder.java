/*
 * Binds an image path to a view: the view is cast to ImageView and the path to String, the path
 * goes to E.a().a, the loading mipmap is passed to the request, and the request then targets the
 * view.
 */
package app.image.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import c.i.a.E;
import c.i.a.K;

import com.chuyi.cy.R;

/*
    描述：图片加载
*/
public class ImageBinder extends c.j.a.b.a_2 {

    @Override
    public void a(Context context, Object path, View imageView) {
        ImageView iv = (ImageView) imageView;
        K requestCreator = E.a().a((String) path);
        requestCreator.a(R.mipmap.loading);
        requestCreator.a(iv, null);
    }

}
