/*
 * Part of the backend stand-in (see StubServer): the home tab's dashboard, devices, rent rows,
 * the user's profile and their reported location.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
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
            for (String sum : new String[]{"balance", "realmoney", "cashfee", "consume"}) {
                if (!data.has(sum)) {
                    data.addProperty(sum, "0.00");
                }
            }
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
            return ok("", index(request.state(), user, server.baseUrl()));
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
        for (String page : server.state().seed.getAsJsonObject("home").getAsJsonObject("pages").keySet()) {
            server.route("/app/Service/" + page + ".html", request -> page(request, page));
        }
        server.route("/api/Index/updUserLocation.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            request.state().area(HomeApi.class).locations.put(user.id, new String[]{request.get("lng"), request.get("lat")});
            return ok("", null);
        });
    }

    /**
     * The dashboard from the user's package (days left from today), figures, messages and unpaid
     * orders.
     */
    private static JsonObject index(State state, State.User user, String baseUrl) {
        JsonObject home = state.seed.getAsJsonObject("home");
        JsonObject wallet = user.seed.has("wallet") ? user.seed.getAsJsonObject("wallet") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("userName", user.realName.isEmpty() ? user.phone : user.realName);
        for (String key : new String[]{"level", "levelTip", "premTime", "topImg", "coin"}) {
            data.addProperty(key, wallet.has(key) ? wallet.get(key).getAsString() : "");
        }
        data.add("medalList", wallet.has("medalList") ? wallet.get("medalList") : new JsonArray());
        long days = 0;
        if (wallet.has("package")) {
            JsonObject pack = wallet.getAsJsonObject("package");
            days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(pack.get("expire").getAsString())));
            data.addProperty("hasPackage", "1");
            data.addProperty("packageName", pack.get("name").getAsString());
            data.addProperty("gid", pack.get("gid").getAsString());
            data.addProperty("opt", pack.get("opt").getAsString());
            data.addProperty("renewText", days <= 7 ? "套餐即将到期，请及时续费" : "套餐使用中");
            data.addProperty("expireTitle", "距到期");
            data.addProperty("expireDays", days + "天");
            data.addProperty("expireTime", pack.get("expire").getAsString() + "到期");
            data.addProperty("cExpireTime", "换电次数不限");
        } else {
            data.addProperty("hasPackage", "0");
        }
        JsonArray figures = new JsonArray();
        figures.add(figure("换电次数", wallet.has("circle") ? wallet.get("circle").getAsString() : "0", baseUrl + "/app/Service/circle.html"));
        figures.add(figure("剩余天数", String.valueOf(days), baseUrl + "/app/Service/exTime.html"));
        figures.add(figure("骑行币", wallet.has("coinNum") ? wallet.get("coinNum").getAsString() : "0", baseUrl + "/app/Service/coin.html"));
        data.add("figures", figures);
        for (OrderApi.Order order : state.area(OrderApi.class).orders.values()) {
            if (user.id.equals(order.uid) && !order.paid) {
                data.addProperty("repayOrderno", order.orderno);
            }
        }
        JsonArray messages = wallet.has("messages") ? wallet.getAsJsonArray("messages") : new JsonArray();
        int unread = 0;
        for (JsonElement message : messages) {
            unread += message.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
        }
        data.addProperty("noRead", String.valueOf(unread));
        if (messages.size() > 0) {
            data.add("message", messages.get(0));
        }
        data.addProperty("servtel", home.get("servtel").getAsString());
        data.add("adv", home.get("adv"));
        data.add("buyBike", home.get("buyBike"));
        return data;
    }

    private static JsonObject figure(String title, String num, String url) {
        JsonObject figure = new JsonObject();
        figure.addProperty("title", title);
        figure.addProperty("num", num);
        figure.addProperty("url", url);
        return figure;
    }

    private static String page(Request request, String name) {
        return StubServer.page(request.state().seed.getAsJsonObject("home").getAsJsonObject("pages").getAsJsonObject(name));
    }
}
