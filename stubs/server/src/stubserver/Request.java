/*
 * Part of the backend stand-in (see StubServer): one request, its form fields, uploaded files and
 * the user that its headers sign for.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final StubServer server;
    public final String path;
    public final Map<String, String> form = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    private final String uid;
    private final String aptk;

    Request(StubServer server, HttpExchange exchange, byte[] body) {
        this.server = server;
        this.path = exchange.getRequestURI().getPath();
        this.uid = exchange.getRequestHeaders().getFirst("apud");
        this.aptk = exchange.getRequestHeaders().getFirst("aptk");
        form.putAll(StubServer.parseQuery(exchange.getRequestURI().getRawQuery()));
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            form.putAll(StubServer.parseQuery(new String(body, StandardCharsets.UTF_8)));
        }
    }

    public String get(String key) {
        String value = form.get(key);
        return value == null ? "" : value;
    }

    public State state() {
        return server.state();
    }

    /**
     * The signed-in user, or null: apud names the user, aptk is md5(uid + one of their tokens).
     */
    public State.User user() {
        State.User user = uid == null ? null : state().users.get(uid);
        if (user == null || aptk == null) {
            return null;
        }
        for (String token : user.tokens) {
            if (State.md5(uid + token).equals(aptk)) {
                return user;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(delimiter)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.put(name, fileName);
            } else {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
