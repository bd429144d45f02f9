/*
 * Part of the backend stand-in (see StubServer): the mine tab's extras to the user's profile
 * (member block, service phone, coupon count), the customer service's chat, the user's orders a
 * page at a time and coupons by kind (from OrderApi), the help, rules and promotion pages and the
 * app file that the version names.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class MineApi {

    /**
     * Adds to the user's profile (HomeApi's User/userInfo) what the mine tab shows besides it: the
     * member block from the user's dashboard (level, medals), the service phone, the coupon count.
     */
    static void info(State state, State.User user, JsonObject data) {
        JsonObject wallet = user.seed.has("wallet") ? user.seed.getAsJsonObject("wallet") : new JsonObject();
        JsonObject member = new JsonObject();
        member.addProperty("userName", user.realName.isEmpty() ? user.phone : user.realName);
        member.addProperty("note", wallet.has("level") ? wallet.get("level").getAsString() : "普通会员");
        member.add("medalList", wallet.has("medalList") ? wallet.get("medalList") : new JsonArray());
        data.add("user", member);
        data.addProperty("servtel", state.seed.getAsJsonObject("home").get("servtel").getAsString());
        data.addProperty("mycoupon", String.valueOf(coupons(state, user, "1").size()));
    }

    /**
     * The user's coupons of a kind: "1" unused and valid, "2" used by a paid order, "3" expired.
     */
    static List<JsonObject> coupons(State state, State.User user, String type) {
        OrderApi orders = state.area(OrderApi.class);
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : orders.coupons.getOrDefault(user.id, new ArrayList<>())) {
            boolean used = false;
            for (OrderApi.Order order : orders.orders.values()) {
                used |= order.paid && order.uid.equals(user.id) && order.cid.equals(coupon.get("id").getAsString());
            }
            String kind = used ? "2" : coupon.get("end_ts").getAsString().compareTo(today) < 0 ? "3" : "1";
            if (kind.equals(type)) {
                list.add(coupon);
            }
        }
        return list;
    }

    private static String page(Request request, String name) {
        return StubServer.page(request.state().seed.getAsJsonObject("mine").getAsJsonObject("pages").getAsJsonObject(name));
    }

    static void register(StubServer server) {
        server.route("/api/User/userKefu.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : ok("", request.state().seed.getAsJsonObject("mine").get("kefu"));
        });
        server.route("/api/User/uOrder.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            int page;
            int size;
            try {
                page = Integer.parseInt(request.get("page"));
                size = Integer.parseInt(request.get("pageSize"));
            } catch (NumberFormatException e) {
                return fail("参数有误");
            }
            if (page < 1 || size < 1) {
                return fail("参数有误");
            }
            List<OrderApi.Order> mine = new ArrayList<>();
            for (OrderApi.Order order : request.state().area(OrderApi.class).orders.values()) {
                if (order.uid.equals(user.id)) {
                    mine.add(order);
                }
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("orderno", mine.get(i).orderno);
                row.addProperty("title", mine.get(i).title);
                row.addProperty("amount", mine.get(i).amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
                row.addProperty("paid", mine.get(i).paid ? "1" : "0");
                data.add(row);
            }
            return ok("", data);
        });
        server.route("/api/Coupon/lists.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray data = new JsonArray();
            coupons(request.state(), user, request.get("type")).forEach(data::add);
            return ok("", data);
        });
        server.route("/app/Service/help.html", request -> page(request, "help"));
        server.route("/app/Service/promotion.html", request -> page(request, "promotion"));
        // The rules of a user: .../uid/<uid>.html
        server.route("/app/Service/rentingRules/companyid/3/uid/", request -> {
            String uid = request.path.substring(request.path.lastIndexOf('/') + 1).replace(".html", "");
            return request.state().users.containsKey(uid) ? page(request, "rentingRules") : "<html><body><p>用户不存在</p></body></html>";
        });
        // The download route answers with a short UTF-8 text naming the app's version and code,
        // not an installable Android package file.
        server.route(server.state().seed.getAsJsonObject("version").get("android_url").getAsString(), request -> {
            JsonObject version = request.state().seed.getAsJsonObject("version");
            return ("jidian-android " + version.get("android_name").getAsString() + " (" + version.get("android_code").getAsString() + ")")
                    .getBytes(StandardCharsets.UTF_8);
        });
    }
}
