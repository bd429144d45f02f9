/*
 * Part of the backend stand-in (see StubServer): SMS codes, the logins, the account check, the
 * start's adverts and the app version.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class LoginApi {

    static void register(StubServer server) {
        server.route("/app/Sms/sendCode.html", request -> {
            String phone = request.get("mobile");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            request.state().sendSms(phone);
            return ok("验证码已发送", null);
        });
        server.route("/api/Login/login.html", request -> {
            String phone = request.get("mobilephone");
            if (!request.state().takeSms(phone, request.get("verificationCode"))) {
                return fail("验证码错误");
            }
            State.User user = request.state().userByPhone(phone);
            if (user == null) {
                user = request.state().register(phone);
            }
            return login(request, user);
        });
        server.route("/api/Login/touchLogin.html", request -> {
            String token = request.get("token");
            for (State.User user : request.state().users.values()) {
                if (user.tokens.contains(token) && user.devices.contains(request.get("doEquip"))) {
                    return login(request, user);
                }
            }
            return fail("指纹登录已失效，请使用验证码登录");
        });
        server.route("/api/Login/checkAccv2.html", request -> {
            State.User user = request.state().users.get(request.get("userId"));
            if (user == null || !user.tokens.contains(request.get("token"))) {
                return fail("登录已失效，请重新登录");
            }
            return ok("", null);
        });
        server.route("/api/Advices/numsV3.html", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            JsonArray adverts = request.state().seed.getAsJsonArray("adverts").deepCopy();
            for (JsonElement advert : adverts) {
                String jumpTo = advert.getAsJsonObject().get("jump_to").getAsString();
                advert.getAsJsonObject().addProperty("jump_to", jumpTo.startsWith("/") ? server.baseUrl() + jumpTo : jumpTo);
            }
            data.put("list", adverts);
            return ok("", data);
        });
        server.route("/app/Version/upgrade.html", request -> {
            JsonObject version = request.state().seed.getAsJsonObject("version").deepCopy();
            version.addProperty("android_url", server.baseUrl() + version.get("android_url").getAsString());
            return ok("", version);
        });
    }

    private static Object login(Request request, State.User user) {
        String token = request.state().newToken();
        user.tokens.add(token);
        user.devices.add(request.get("doEquip"));
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("token", token);
        data.addProperty("phone", user.phone);
        data.addProperty("real_name", user.realName);
        data.addProperty("id_auth", user.idAuth);
        return ok("登录成功", data);
    }
}
