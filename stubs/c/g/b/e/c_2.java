package c.g.b.e;

// 替身：列表弹窗的选择监听
public interface c_2 {
}
