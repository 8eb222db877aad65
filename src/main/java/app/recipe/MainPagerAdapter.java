/*
 * Pager adapter for two pages titled 首页 and 搜索: position 1 is a SearchFragment and any other
 * position is a RecipeFragment. Adds and removals are gathered into one pending transaction, taken
 * lazily from fragmentManager, which a(ViewGroup) runs and then clears. Fragments are found again
 * by a tag built from the container id and the position. The primary fragment is tracked in
 * currentFragment, and its d/e flags are flipped as it changes. No adapter state is saved or
 * restored.
 */
package app.recipe;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/*
    描述：管理 Fragment
*/
public class MainPagerAdapter extends a.b.g.h.n {
    /**
     * Pending transaction; null until the first add or remove after each commit.
     */
    public a.b.g.a.B currentTransaction = null;
    /**
     * The fragment last made primary; fragments that lose this role, or never get it, are given
     * d(false) and e(false).
     */
    public a.b.g.a.i currentFragment = null;
    public final a.b.g.a.o fragmentManager;
    public String[] titles;

    public MainPagerAdapter(a.b.g.a.o fragmentManager) {
        this.fragmentManager = fragmentManager;
        titles = new String[]{"首页", "搜索"};
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Same lazy start as in a(ViewGroup, int), so removals and additions in one pass share a
        // single transaction.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
        this.currentTransaction.b((a.b.g.a.i)object);
    }

    @Override
    public boolean a(View view, Object object) { return ((a.b.g.a.i)object).K == view; }

    @Override
    public int a() { return titles.length; }

    /**
     * No state is kept, so the matching restore method below does nothing.
     */
    @Override
    public Parcelable b() { return null; }

    @Override
    public void a(Parcelable state, ClassLoader loader) {}

    @Override
    public void b(ViewGroup container, int position, Object object) {
        a.b.g.a.i fragment = (a.b.g.a.i)object;
        // Re-selecting the same fragment changes nothing; otherwise the old primary gets both
        // flags false and the new one gets both true.
        if (fragment != this.currentFragment) {
            if (this.currentFragment != null) {
                this.currentFragment.d(false);
                this.currentFragment.e(false);
            }
            fragment.d(true);
            fragment.e(true);
            this.currentFragment = fragment;
        }
    }

    // 立即提交当前事务
    @Override
    public void a(ViewGroup container) {
        a.b.g.a.B transaction = this.currentTransaction;
        if (transaction != null) {
            a.b.g.a.c_2 record = (a.b.g.a.c_2) transaction;
            // A record with i already set is refused outright.
            if (record.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            a.b.g.a.v manager = record.a_4;
            // The record only runs while manager.q is non-null and manager.x is false; otherwise
            // nothing runs here, and the reference is still cleared below.
            if (manager.q != null && !manager.x) {
                manager.c(true);
                record.a(manager.A, manager.B);
                manager.f = true;
                try {
                    manager.c(manager.A, manager.B);
                } finally {
                    // Placed in finally so manager.g runs even when c throws.
                    manager.g();
                }
                manager.o();
                manager.e();
            }
            // Cleared on every path, so the next add starts a new transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public void b(ViewGroup container) {
        // Item tags are built from the container id, so a container with NO_ID is rejected before
        // any item is made.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }




    /**
     * Example: view id 100 and id 1 give "android:switcher:100:1".
     */
    public static String makeItemTag(int viewId, long id) { return "android:switcher:" + viewId + ":" + id; }

    @Override
    public CharSequence a(int position) {
        // titles has two entries, so any position above 1 throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Object a(ViewGroup container, int position) {
        a.b.g.a.i fragment = null;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.a();
        }

        final long itemId = position;

        String name = makeItemTag(container.getId(), itemId);
        // A fragment already known under this tag is reattached through a rather than created
        // again.
        fragment = fragmentManager.a(name);
        if (fragment != null) {
            currentTransaction.a(fragment);
        } else {
            // Only position 1 maps to SearchFragment; 0 and every other value map to
            // RecipeFragment.
            if (position == 1) {
                fragment = new SearchFragment();
            } else {
                fragment = new RecipeFragment();
            }
            currentTransaction.a(container.getId(), fragment,
                    makeItemTag(container.getId(), itemId));
        }

        // New or reattached fragments start with both flags false unless they are the current
        // primary.
        if (fragment != currentFragment) {
            fragment.d(false);
            fragment.e(false);
        }

        return fragment;
    }
}
