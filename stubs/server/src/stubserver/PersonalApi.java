/*
 * Part of the backend stand-in (see StubServer): the user's personal info, the real-name
 * authentication (name, ID number and the user's own uploaded ID photos) and the account
 * cancellation with a code from the SMS stand-in.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class PersonalApi {
    /**
     * Each verified user's ID photos: {front, back}.
     */
    public final Map<String, String[]> idCardImgs = new HashMap<>();

    public PersonalApi(State state) {
    }

    static void register(StubServer server) {
        server.route("/api/User/personal.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            String[] imgs = request.state().area(PersonalApi.class).idCardImgs.getOrDefault(user.id, new String[]{"", ""});
            JsonObject data = new JsonObject();
            data.addProperty("avatar", user.seed.has("avatar") ? user.seed.get("avatar").getAsString() : "");
            data.addProperty("real_name", user.realName);
            data.addProperty("phone", user.phone);
            data.addProperty("id_auth", user.idAuth);
            data.addProperty("id_card", user.idCard);
            data.addProperty("id_card_img1", imgs[0]);
            data.addProperty("id_card_img2", imgs[1]);
            return ok("", data);
        });
        server.route("/api/User/idAuth.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            String name = request.get("realName").trim();
            String idNum = request.get("idNum").trim().toUpperCase();
            String front = request.get("idNumImg1");
            String back = request.get("idNumImg2");
            if (name.isEmpty()) {
                return fail("请输入真实姓名");
            }
            if (!idNum.matches("\\d{17}[\\dX]")) {
                return fail("身份证号格式不正确");
            }
            UploadApi uploads = request.state().area(UploadApi.class);
            if (uploads.file(user, front) == null || uploads.file(user, back) == null || front.equals(back)) {
                return fail("请上传身份证正反面照片");
            }
            user.realName = name;
            user.idCard = idNum;
            user.idAuth = "1";
            request.state().area(PersonalApi.class).idCardImgs.put(user.id, new String[]{front, back});
            return ok("认证成功", null);
        });
        server.route("/api/User/smsCancel.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            request.state().sendSms(user.phone);
            return ok("验证码已发送", null);
        });
        // The app's model names its fields thirdPlat, phone and verifycode; by position they carry
        // the phone, the SMS code and a note.
        server.route("/api/User/cancel.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            if (!user.phone.equals(request.get("thirdPlat")) || !request.state().takeSms(user.phone, request.get("phone"))) {
                return fail("验证码错误");
            }
            request.state().users.remove(user.id);
            request.state().area(PersonalApi.class).idCardImgs.remove(user.id);
            return ok("账号已注销", null);
        });
    }
}
