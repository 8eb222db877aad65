package a.b.g.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 替身：FragmentManagerImpl；q 宿主，x 已销毁，A 待执行记录，B 出栈标记，f 正在执行
public class v extends o {
    public n q;
    public boolean x;
    public ArrayList<c_2> A = new ArrayList<>();
    public ArrayList<Boolean> B = new ArrayList<>();
    public boolean f;
    public final Map<String, i> tags = new HashMap<>();
    // fragment 视图所在的容器
    public final Map<i, ViewGroup> containers = new HashMap<>();

    public v(n host) {
        this.q = host;
    }

    @Override
    public B a() {
        return new c_2(this);
    }

    @Override
    public i a(String tag) {
        return tags.get(tag);
    }

    // 准备执行
    public void c(boolean allowStateLoss) {
        // Unlike the library, this only checks f, never sets it, and skips the host, thread and
        // state-loss checks.
        if (f) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
    }

    // 执行记录：add 在容器中创建视图，attach/detach 显示或移除视图
    public void c(ArrayList<c_2> records, ArrayList<Boolean> isPop) {
        k activity = ((k.a_2) q).this$0;
        for (c_2 record : records) {
            for (Object[] op : record.ops) {
                i fragment = (i) op[1];
                if (op[0].equals("add")) {
                    ViewGroup container = activity.findViewById((Integer) op[2]);
                    containers.put(fragment, container);
                    fragment.u = q;
                    fragment.S = LayoutInflater.from(activity);
                    fragment.K = fragment.a(fragment.S, container, null);
                    container.addView(fragment.K);
                    fragment.a(fragment.K, null);
                } else if (op[0].equals("attach")) {
                    if (fragment.K.getParent() == null) {
                        containers.get(fragment).addView(fragment.K);
                    }
                } else {
                    containers.get(fragment).removeView(fragment.K);
                }
            }
        }
    }

    // 清理已执行的记录
    public void g() {
        A.clear();
        B.clear();
        f = false;
    }

    // 以下两步在替身中无事可做
    public void o() {
    }

    public void e() {
    }
}
