/*
 * Part of the backend stand-in (see StubServer): uploads. A signed-in user asks for an upload
 * address (one per user and kind of picture), posts a file to it as multipart (part upFile), and
 * the stored file is served back from its own address.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class UploadApi {
    /**
     * Handed-out upload addresses: their ticket -> {user id, type}.
     */
    public final Map<String, String[]> tickets = new HashMap<>();
    /**
     * Stored files; a file's id is its place in this list.
     */
    public final List<StoredFile> files = new ArrayList<>();

    public static class StoredFile {
        public String userId;
        public String type;
        public String name;
        public byte[] bytes;
        public String url;
    }

    public UploadApi(State state) {
    }

    /**
     * The file stored for this user at this address, or null.
     */
    public StoredFile file(State.User user, String url) {
        for (StoredFile file : files) {
            if (file.url.equals(url) && file.userId.equals(user.id)) {
                return file;
            }
        }
        return null;
    }

    static void register(StubServer server) {
        server.route("/api/Upload/uploadUrlSet.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            String type = request.get("type");
            if (type.isEmpty()) {
                return fail("缺少上传类型");
            }
            String ticket = request.state().newToken();
            request.state().area(UploadApi.class).tickets.put(ticket, new String[]{user.id, type});
            JsonObject data = new JsonObject();
            data.addProperty("upfurl", request.server.baseUrl() + "/upload/img.html?ticket=" + ticket);
            return ok("", data);
        });
        server.route("/upload/img.html", request -> {
            UploadApi area = request.state().area(UploadApi.class);
            String[] ticket = area.tickets.get(request.get("ticket"));
            if (ticket == null) {
                return fail("上传地址无效");
            }
            byte[] bytes = request.files.get("upFile");
            if (bytes == null || bytes.length == 0) {
                return fail("请选择图片");
            }
            StoredFile file = new StoredFile();
            file.userId = ticket[0];
            file.type = ticket[1];
            file.name = request.fileNames.get("upFile");
            file.bytes = bytes;
            file.url = request.server.baseUrl() + "/upload/file.html?id=" + area.files.size();
            area.files.add(file);
            JsonObject data = new JsonObject();
            data.addProperty("furl", file.url);
            return ok("上传成功", data);
        });
        server.route("/upload/file.html", request -> {
            List<StoredFile> files = request.state().area(UploadApi.class).files;
            String id = request.get("id");
            if (!id.matches("\\d+") || Integer.parseInt(id) >= files.size()) {
                return fail("文件不存在");
            }
            return files.get(Integer.parseInt(id)).bytes;
        });
    }
}
