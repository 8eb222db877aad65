package c.g.b.b;

// 替身：弹窗设置；b 返回键关闭，c_4 点外部关闭，d 选择后关闭
public class q {
    public c.g.b.c.e_2 a = c.g.b.c.e_2.Center;
    public boolean b = true;
    public boolean c_4 = true;
    public boolean d = true;
}
