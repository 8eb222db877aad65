package c.g.b.c;

// 替身：弹窗位置
public enum e_2 {
    Center, Bottom
}
