package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/*
    替身：菜谱网站和更新服务器，在 127.0.0.1 上按 recipes.tsv 生成页面：
    /  头条；/explore/?page=N  每页 3 个；/search/?keyword=K&cat=1001[&page=N]  名称或食材含 K，每页 2 个；
    /recipe/ID/  详情；/img/ID.png  图片；/update.json  版本可设；/app.apk  安装包
*/
public class Site {
    public static String version = "1.1";
    public static final byte[] apk = new byte[100000];
    public static List<String[]> recipes = new ArrayList<>();
    public static String base;

    // 启动服务并设置 site，返回地址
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
        String query = exchange.getRequestURI().getQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return otherwise;
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int page = Integer.parseInt(param(exchange, "page", "1"));
        StringBuilder html = new StringBuilder("<html><body>");
        byte[] body;
        if (path.equals("/")) {
            html.append("<div class='page-outer'><div class='pure-g'><div class='middle-panel'><div class='headline'><ul>");
            for (String[] r : recipes.subList(0, 3)) {
                html.append("<li class='headline-recipe'><a class='cover-image display-block' href='/recipe/").append(r[0])
                        .append("/' title='").append(r[1]).append("'><img src='").append(image(r)).append("'></a></li>");
            }
            body = html.append("</ul></div></div></div></div>").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/explore/")) {
            html.append("<div class='page-outer'><div class='pure-u-3-4 search-result-list'><div class='normal-recipe-list'><ul class='list'>");
            for (String[] r : page(recipes, page, 3)) {
                html.append("<li><div class='recipe recipe-215-horizontal pure-g image-link display-block'><a href='/recipe/")
                        .append(r[0]).append("/'><div class='cover pure-u'><img alt='").append(r[1]).append("' data-src='")
                        .append(image(r)).append("'></div></a><div class='info pure-u'>")
                        .append(r[2].isEmpty() ? "" : "<p class='ing ellipsis'>" + r[2] + "</p>")
                        .append("<p class='stats green-font'><span class='bold'>").append(r[3]).append("</span></p></div></div></li>");
            }
            body = html.append("</ul></div></div></div>").toString().getBytes(StandardCharsets.UTF_8);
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
                html.append("<li><a href='/recipe/").append(r[0]).append("/' title='").append(r[1]).append("'><img src='")
                        .append(image(r)).append("'></a><p class='ing'>").append(r[2]).append("</p><span class='score'>")
                        .append(r[4]).append("</span></li>");
            }
            html.append("</ul><div class='pager'>");
            String link = "/search/?keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&cat=1001&page=";
            int pages = (found.size() + 1) / 2;
            for (int p = 1; p <= pages; p++) {
                html.append("<a class='page' href='").append(link).append(p).append("'>").append(p).append("</a>");
            }
            if (page < pages) {
                html.append("<a class='next' href='").append(link).append(page + 1).append("'>下一页</a>");
            }
            body = html.append("</div>").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/recipe/")) {
            String[] r = recipes.get(Integer.parseInt(path.split("/")[2]) - 1);
            html.append("<div class='cover'><img src='").append(image(r)).append("'></div><div class='desc'>").append(r[5])
                    .append("</div><div class='tip'>").append(r[6]).append("</div><div class='ings'><ul>");
            for (String ingredient : r[2].isEmpty() ? new String[0] : r[2].split("、")) {
                html.append("<li>").append(ingredient).append("</li>");
            }
            html.append("</ul></div><div class='steps'><ol>");
            for (String step : r[7].split("\\|")) {
                html.append("<li><p>").append(step).append("</p><img src='").append(image(r)).append("'></li>");
            }
            body = html.append("</ol></div>").toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/img/")) {
            BufferedImage img = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 6; y++) {
                    img.setRGB(x, y, Color.HSBtoRGB(path.hashCode() / 100f, 0.6f, 0.9f));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            body = out.toByteArray();
        } else if (path.equals("/update.json")) {
            body = ("{\"version\":\"" + version + "\",\"msg\":\"新版本 " + version + "：修复问题\",\"url\":\"" + base + "/app.apk\"}")
                    .getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/app.apk")) {
            body = apk;
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static List<String[]> page(List<String[]> list, int page, int size) {
        int from = Math.min((page - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    public static String image(String[] recipe) {
        return base + "/img/" + recipe[0] + ".png";
    }
}
