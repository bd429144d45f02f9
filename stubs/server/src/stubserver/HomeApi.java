/*
 * Part of the backend stand-in (see StubServer): the home tab's dashboard, devices, rent rows,
 * the user's profile and their reported location.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class HomeApi {
    /**
     * The last location each user reported: {lng, lat}.
     */
    public final Map<String, String[]> locations = new HashMap<>();

    public HomeApi(State state) {
    }

    static void register(StubServer server) {
        server.route("/api/User/userInfo.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject data = user.seed.has("info") ? user.seed.getAsJsonObject("info").deepCopy() : new JsonObject();
            data.addProperty("phone", user.phone);
            data.addProperty("real_name", user.realName);
            data.addProperty("id_card", user.idCard);
            data.addProperty("id_auth", user.idAuth);
            MineApi.info(request.state(), user, data);
            return ok("", data);
        });
        server.route("/api/Wallet/index.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            return ok("", user.seed.has("wallet") ? user.seed.get("wallet") : new JsonObject());
        });
        server.route("/api/Wallet/jdv9.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject data = new JsonObject();
            data.add("devList", user.seed.has("devList") ? user.seed.get("devList") : new JsonArray());
            data.add("rentList", user.seed.has("rentList") ? user.seed.get("rentList") : new JsonArray());
            return ok("", data);
        });
        server.route("/api/Index/updUserLocation.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            request.state().area(HomeApi.class).locations.put(user.id, new String[]{request.get("lng"), request.get("lat")});
            return ok("", null);
        });
    }
}
