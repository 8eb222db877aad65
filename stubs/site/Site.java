package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

// 替身：菜谱网站和更新服务器，在 127.0.0.1 上按 recipes.tsv（编号、名称、食材、人数、评分、介绍、小贴士、步骤）生成页面
public class Site {
    public static String version = "1.1";
    public static final byte[] apk = new byte[100000];
    public static final List<String[]> recipes = new ArrayList<>();
    public static String base;

    // 启动服务并设置 site
    public static synchronized String start() throws IOException {
        if (base == null) {
            for (String line : Files.readAllLines(Paths.get("stubs/site/recipes.tsv"))) {
                recipes.add(line.split("\t", -1));
            }
            for (int i = 0; i < apk.length; i++) {
                apk[i] = (byte) i;
            }
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Site::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("site", base);
        }
        return base;
    }

    public static String param(HttpExchange exchange, String name, String otherwise) {
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return otherwise;
    }

    // 用菜谱的各列替换模板中的 {0}..{7}，{img} 为图片地址
    public static String fill(String template, String[] recipe) {
        for (int i = 0; i < recipe.length; i++) {
            template = template.replace("{" + i + "}", recipe[i]);
        }
        return template.replace("{img}", base + "/img/" + recipe[0] + ".png");
    }

    public static List<String[]> page(List<String[]> list, int page, int size) {
        int from = Math.min((page - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int page = Integer.parseInt(param(exchange, "page", "1"));
        StringBuilder html = new StringBuilder();
        byte[] body = null;
        if (path.equals("/")) {
            html.append("<div class='page-outer'><div class='pure-g'><div class='middle-panel'><div class='headline'>");
            for (String[] r : recipes.subList(0, 3)) {
                html.append(fill("<li class='headline-recipe'><a class='cover-image display-block' href='/recipe/{0}/' title='{1}'><img src='{img}'></a></li>", r));
            }
        } else if (path.equals("/explore/")) {
            html.append("<div class='page-outer'><div class='pure-u-3-4 search-result-list'><div class='normal-recipe-list'><ul class='list'>");
            for (String[] r : page(recipes, page, 3)) {
                html.append(fill("<li><div class='recipe recipe-215-horizontal pure-g image-link display-block'><a href='/recipe/{0}/'>"
                        + "<div class='cover pure-u'><img alt='{1}' data-src='{img}'></div></a><div class='info pure-u'>"
                        + (r[2].isEmpty() ? "" : "<p class='ing ellipsis'>{2}</p>")
                        + "<p class='stats green-font'><span class='bold'>{3}</span></p></div></div></li>", r));
            }
        } else if (path.equals("/search/")) {
            String keyword = param(exchange, "keyword", "");
            List<String[]> found = new ArrayList<>();
            for (String[] r : recipes) {
                if (r[1].contains(keyword) || r[2].contains(keyword)) {
                    found.add(r);
                }
            }
            html.append("<ul class='result'>");
            for (String[] r : page(found, page, 2)) {
                html.append(fill("<li><a href='/recipe/{0}/' title='{1}'><img src='{img}'></a><p class='ing'>{2}</p><span class='score'>{4}</span></li>", r));
            }
            html.append("</ul><div class='pager'>");
            String link = "/search/?keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&cat=1001&page=";
            int pages = (found.size() + 1) / 2;
            for (int p = 1; p <= pages; p++) {
                html.append("<a class='page' href='" + link + p + "'>" + p + "</a>");
            }
            if (page < pages) {
                html.append("<a class='next' href='" + link + (page + 1) + "'>下一页</a>");
            }
        } else if (path.startsWith("/recipe/")) {
            String[] r = recipes.get(Integer.parseInt(path.split("/")[2]) - 1);
            html.append(fill("<div class='cover'><img src='{img}'></div><div class='desc'>{5}</div><div class='tip'>{6}</div><ul class='ings'>", r));
            for (String ingredient : r[2].isEmpty() ? new String[0] : r[2].split("、")) {
                html.append("<li>").append(ingredient).append("</li>");
            }
            html.append("</ul><ol class='steps'>");
            for (String step : r[7].split("\\|")) {
                html.append(fill("<li><p>" + step + "</p><img src='{img}'></li>", r));
            }
        } else if (path.startsWith("/img/")) {
            // 8x6 的纯色图，颜色随地址变化
            BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 48; i++) {
                image.setRGB(i % 8, i / 8, path.hashCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            body = out.toByteArray();
        } else if (path.equals("/update.json")) {
            html.append("{\"version\":\"" + version + "\",\"msg\":\"新版本 " + version + "：修复问题\",\"url\":\"" + base + "/app.apk\"}");
        } else if (path.equals("/app.apk")) {
            body = apk;
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        body = body != null ? body : html.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
