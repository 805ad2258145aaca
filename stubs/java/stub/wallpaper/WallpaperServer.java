// Stand-in for the app's wallpaper data host https://static.example/moban/... (can't be had): serves
// both wallpaper lists and computes each wallpaper's JPEG on request.
package stub.wallpaper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    // {name, classes}; images are numbered 1..7 across both lists.
    private static final String[][] JINGTAI = {{"山川", "风景系列"}, {"海边", "风景系列"}, {"小猫", "动物系列"}, {"小狗", "动物系列"}};
    private static final String[][] NEW = {{"星空", "插画"}, {"花园", "插画"}, {"湖泊", "风景系列"}};

    private final HttpServer server;

    private WallpaperServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of the loopback interface. */
    public static WallpaperServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        WallpaperServer s = new WallpaperServer(http);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.equals("/moban/jingtai_wallpaper_data.json")) {
            body = json(JINGTAI, 1, "jingtai");
        } else if (path.equals("/moban/new_wallpaper_data.json")) {
            body = json(NEW, 1 + JINGTAI.length, "new");
        } else if (path.matches("/img/\\d{1,6}\\.jpg")) {
            body = jpeg(Integer.parseInt(path.substring(5, path.length() - 4)));
            type = "image/jpeg";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] json(String[][] items, int first, String kind) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", items[i][0]);
            m.put("url", baseUrl() + "/img/" + (first + i) + ".jpg");
            m.put("classes", items[i][1]);
            m.put("kind", kind);
            list.add(m);
        }
        return new Gson().toJson(list).getBytes(StandardCharsets.UTF_8);
    }

    /** A 200x300 diagonal gradient whose two colours depend on n. */
    private static byte[] jpeg(int n) throws IOException {
        BufferedImage img = new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(n * 0.13f, 0.6f, 0.95f),
                200, 300, Color.getHSBColor(n * 0.13f + 0.4f, 0.8f, 0.5f)));
        g.fillRect(0, 0, 200, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
