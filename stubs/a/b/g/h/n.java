/*
 * Every method is abstract here, while PagerAdapter gives most of them default bodies.
 */
package a.b.g.h;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

// 替身：PagerAdapter
public abstract class n {
    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);

    public abstract int a();

    public abstract Parcelable b();

    public abstract void a(Parcelable state, ClassLoader loader);

    public abstract void b(ViewGroup container, int position, Object object);

    public abstract void a(ViewGroup container);

    public abstract void b(ViewGroup container);

    public abstract CharSequence a(int position);

    public abstract Object a(ViewGroup container, int position);
}
