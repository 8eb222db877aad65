package c.i.a;

// 替身：图片加载器（Picasso）
public class E {
    public static final E instance = new E();

    public static E a() {
        return instance;
    }

    public K a(String url) {
        return new K(url);
    }
}
