package f.a.b;

import java.util.ArrayList;

// 替身：Jsoup 元素；文档本身也是一个元素
public class k {
    public final org.jsoup.nodes.Element element;

    public k(org.jsoup.nodes.Element element) {
        this.element = element;
    }

    public Elements f(String css) {
        Elements list = new Elements();
        for (org.jsoup.nodes.Element e : element.select(css)) {
            list.add(new k(e));
        }
        return list;
    }

    public String r() {
        return element.text();
    }

    // 选择结果
    public static class Elements extends ArrayList<k> {
        // 第一个带有该属性的元素的属性值
        public String a(String attr) {
            for (k e : this) {
                if (e.element.hasAttr(attr)) {
                    return e.element.attr(attr);
                }
            }
            return "";
        }

        // 全部文字，以空格连接
        public String a() {
            StringBuilder sb = new StringBuilder();
            for (k e : this) {
                sb.append(sb.length() > 0 ? " " : "").append(e.r());
            }
            return sb.toString();
        }
    }
}
