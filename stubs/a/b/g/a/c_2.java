package a.b.g.a;

import java.util.ArrayList;

// 替身：事务记录（BackStackRecord），ops 中每项为 {操作, fragment, 容器 id}
public class c_2 extends B {
    public boolean i;
    public final v a_4;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public c_2(v manager) {
        this.a_4 = manager;
    }

    @Override
    public B a(int containerId, a.b.g.a.i fragment, String tag) {
        // Registers the tag at once, whereas Android's FragmentManager finds a fragment by tag
        // only after the transaction has run.
        a_4.tags.put(tag, fragment);
        ops.add(new Object[]{"add", fragment, containerId});
        return this;
    }

    @Override
    public B a(a.b.g.a.i fragment) {
        ops.add(new Object[]{"attach", fragment, 0});
        return this;
    }

    @Override
    public B b(a.b.g.a.i fragment) {
        ops.add(new Object[]{"detach", fragment, 0});
        return this;
    }

    // 把自己加入待执行的记录
    public boolean a(ArrayList<c_2> records, ArrayList<Boolean> isPop) {
        records.add(this);
        isPop.add(false);
        return true;
    }
}
