package a.b.g.a;

// 替身：Fragment 的宿主（FragmentHostCallback）
public class n {
}
