/*
 * Part of the backend stand-in (see StubServer): complaints (their types and picture count from
 * seed.json's "complaint") and reports, stored per user with the addresses of their uploaded
 * pictures.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class FeedbackApi {
    public final Map<String, List<Complaint>> complaints = new HashMap<>();
    public final Map<String, List<Report>> reports = new HashMap<>();

    public static class Complaint {
        public String type;
        public String typeName;
        public String content;
        public List<String> images;
    }

    public static class Report {
        public String name;
        public String phone;
        public String content;
        public List<String> images;
        public String lng;
        public String lat;
    }

    public FeedbackApi(State state) {
    }

    static void register(StubServer server) {
        server.route("/api/Complaint/uFeedbackInfo.html", request -> {
            if (request.user() == null) {
                return fail("请先登录");
            }
            JsonObject seed = request.state().seed.getAsJsonObject("complaint");
            JsonObject data = new JsonObject();
            JsonArray types = seed.getAsJsonArray("typedata").deepCopy();
            for (JsonElement type : types) {
                type.getAsJsonObject().addProperty("isCheck", "0");
            }
            data.add("typedata", types);
            data.add("picnums", seed.get("picnums"));
            return ok("", data);
        });
        // The fields carry, in order: the type's key, the text, the pictures (a JSON array).
        server.route("/api/Complaint/uFeedback.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject seed = request.state().seed.getAsJsonObject("complaint");
            Complaint complaint = new Complaint();
            complaint.type = request.get("content");
            for (JsonElement type : seed.getAsJsonArray("typedata")) {
                if (type.getAsJsonObject().get("key").getAsString().equals(complaint.type)) {
                    complaint.typeName = type.getAsJsonObject().get("value").getAsString();
                }
            }
            if (complaint.typeName == null) {
                return fail("请选择投诉对象");
            }
            complaint.content = request.get("mobile").trim();
            if (complaint.content.isEmpty() || complaint.content.length() > 100) {
                return fail("请填写100字以内的事件说明");
            }
            complaint.images = images(request, user, request.get("bizType"));
            if (complaint.images == null || complaint.images.isEmpty()) {
                return fail("请上传图片");
            }
            if (complaint.images.size() > seed.get("picnums").getAsInt()) {
                return fail("最多上传" + seed.get("picnums").getAsString() + "张图片");
            }
            request.state().area(FeedbackApi.class).complaints.computeIfAbsent(user.id, k -> new ArrayList<>()).add(complaint);
            return ok("投诉已提交", null);
        });
        // The fields carry, in order: name, phone, text, pictures (a JSON array), lng, lat.
        server.route("/api/User/feedBack.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            Report report = new Report();
            report.name = request.get("picType");
            report.phone = request.get("content");
            report.content = request.get("contact").trim();
            report.lng = request.get("rubishDetail");
            report.lat = request.get("rubishId");
            if (report.content.isEmpty()) {
                return fail("请填写反馈内容");
            }
            report.images = images(request, user, request.get("imgList"));
            if (report.images == null || report.images.size() > 6) {
                return fail("请上传6张以内的图片");
            }
            request.state().area(FeedbackApi.class).reports.computeIfAbsent(user.id, k -> new ArrayList<>()).add(report);
            return ok("反馈已提交", null);
        });
    }

    /**
     * The picture addresses of a JSON array ("" means none), or null if one of them is not a file
     * that this user uploaded.
     */
    private static List<String> images(Request request, State.User user, String json) {
        List<String> images = new ArrayList<>();
        if (!json.isEmpty()) {
            for (JsonElement image : GSON.fromJson(json, JsonArray.class)) {
                if (request.state().area(UploadApi.class).file(user, image.getAsString()) == null) {
                    return null;
                }
                images.add(image.getAsString());
            }
        }
        return images;
    }
}
