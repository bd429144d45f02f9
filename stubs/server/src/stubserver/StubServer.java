/*
 * A stand-in for the rental service's backend, written for this project's tests and start: the
 * JDK's HTTP server on 127.0.0.1 (a free port), in-memory state seeded from stubs/server/seed.json.
 * Each area of the API registers its routes from its own class (LoginApi, ...).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {
    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new Gson();
    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private State state;

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * The one server of this JVM, started on first use; the app finds it through the system
     * property jidian.server.
     */
    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("jidian.server", instance.baseUrl());
        }
        return instance;
    }

    private StubServer() throws IOException {
        reset();
        LoginApi.register(this);
        HomeApi.register(this);
        AddressApi.register(this);
        UploadApi.register(this);
        FeedbackApi.register(this);
        WalletApi.register(this);
        PersonalApi.register(this);
        OrderApi.register(this);
        OldOrderApi.register(this);
        FindApi.register(this);
        ShopApi.register(this);
        DeviceApi.register(this);
        PackApi.register(this);
        MineApi.register(this);
        route("/img/", StubServer::picture);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * Forgets everything that happened and goes back to the seed data.
     */
    public synchronized void reset() {
        try {
            JsonObject seed = GSON.fromJson(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()),
                    StandardCharsets.UTF_8), JsonObject.class);
            state = new State(seed);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public State state() {
        return state;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(path);
        if (handler == null) { // a route ending in "/" serves the paths right under it
            handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
        }
        byte[] body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (handler == null) {
                code = 404;
                body = ("no route " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = new Request(this, exchange, readAll(exchange.getRequestBody()));
                Object result;
                synchronized (this) {
                    result = handler.handle(request);
                }
                if (result instanceof byte[]) {
                    body = (byte[]) result;
                    type = "application/octet-stream";
                } else if (result instanceof String) {
                    body = ((String) result).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else { // the seed names its pictures by path (/img/...), also in JSON held in a text: answers give this server's address
                    body = GSON.toJson(result).replace("\"/img/", "\"" + baseUrl() + "/img/").getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            LOG.warning(path + ": " + e);
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /**
     * A placeholder for the picture /img/NAME_WxH.png: W x H pixels (200 x 200 where the name gives
     * no size) of one light colour that the name picks, so that pictures tell apart.
     */
    private static byte[] picture(Request request) throws IOException {
        Matcher size = Pattern.compile("(\\d+)x(\\d+)\\.png$").matcher(request.path);
        BufferedImage image = size.find()
                ? new BufferedImage(Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2)), BufferedImage.TYPE_INT_RGB)
                : new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor(Math.floorMod(request.path.hashCode(), 360) / 360f, 0.3f, 0.95f));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A plain page from the seed data's {title, text}.
     */
    public static String page(JsonObject page) {
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + page.get("title").getAsString() + "</h3><p>"
                + page.get("text").getAsString() + "</p></body></html>";
    }

    /**
     * The usual answers: {status 1, msg, data} and {status 0, msg}.
     */
    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", "1");
        map.put("msg", msg);
        if (data != null) {
            map.put("data", data);
        }
        return map;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", "0");
        map.put("msg", msg);
        return map;
    }
}
