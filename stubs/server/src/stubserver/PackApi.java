/*
 * Part of the backend stand-in (see StubServer): packages, from seed.json "pack". A user's own
 * package (its freezes, rent to buy) and the packages the user pays for others (sub-users, by
 * area): their renewal (an order of OrderApi, paid as any order) and their return.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class PackApi {
    public static class Sub {
        public State.User owner;
        public State.User user;
        public JsonObject seed;
        public boolean returned;
    }

    public final List<Sub> subs = new ArrayList<>();
    /**
     * Each user's freezes of their own package: {start, end} ("" while frozen).
     */
    public final Map<String, List<String[]>> freezes = new LinkedHashMap<>();
    private final JsonObject seed;
    private final State state;

    public PackApi(State state) {
        this.state = state;
        seed = state.seed.getAsJsonObject("pack");
        for (JsonElement element : seed.getAsJsonArray("subs")) {
            JsonObject entry = element.getAsJsonObject();
            Sub sub = new Sub();
            sub.seed = entry;
            sub.owner = state.userByPhone(entry.get("owner").getAsString());
            sub.user = state.userByPhone(entry.get("phone").getAsString());
            if (sub.user == null) {
                sub.user = state.register(entry.get("phone").getAsString());
                sub.user.realName = entry.get("name").getAsString();
            }
            subs.add(sub);
        }
    }

    public boolean isSub(State.User owner, State.User user) {
        return sub(owner, user.id) != null;
    }

    private Sub sub(State.User owner, String uid) {
        for (Sub sub : subs) {
            if (sub.owner == owner && sub.user.id.equals(uid) && !sub.returned) {
                return sub;
            }
        }
        return null;
    }

    /**
     * The owner's sub-users named by a JSON array of user ids, or null if one is not theirs.
     */
    private List<Sub> chosen(State.User owner, String uids) {
        List<Sub> list = new ArrayList<>();
        try {
            for (JsonElement uid : StubServer.GSON.fromJson(uids, JsonArray.class)) {
                Sub sub = sub(owner, uid.getAsString());
                if (sub == null || list.contains(sub)) {
                    return null;
                }
                list.add(sub);
            }
        } catch (JsonParseException | NullPointerException | IllegalStateException e) {
            return null;
        }
        return list;
    }

    private BigDecimal renewal(List<Sub> list, String isPrem) {
        BigDecimal total = BigDecimal.ZERO;
        for (Sub sub : list) {
            total = total.add(new BigDecimal(sub.seed.get("ordfee").getAsString()));
            if ("1".equals(isPrem)) {
                total = total.add(new BigDecimal(seed.get("premium").getAsString()));
            }
        }
        return total;
    }

    private String area(String code) {
        return state.regions.getOrDefault(code, "");
    }

    /**
     * The packages of the user's sub-users in an area: fields token (longitude), page (latitude)
     * and pageSize (the county code); without a county the seeded area nearest to the location.
     */
    private Map<String, Object> list(Request request, State.User user) {
        String code = request.get("pageSize");
        String lng = request.get("token");
        String lat = request.get("page");
        JsonObject areaEntry = null;
        double nearest = Double.MAX_VALUE;
        for (JsonElement element : seed.getAsJsonArray("areas")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("code").getAsString().equals(code)) {
                areaEntry = candidate;
            } else if (code.isEmpty() && lat.matches("-?\\d+(\\.\\d+)?") && lng.matches("-?\\d+(\\.\\d+)?")) {
                double km = DeviceApi.km(Double.parseDouble(lat), Double.parseDouble(lng), candidate.get("lat").getAsDouble(), candidate.get("lng").getAsDouble());
                if (km < nearest) {
                    nearest = km;
                    areaEntry = candidate;
                }
            }
        }
        if (code.isEmpty() && areaEntry != null) {
            code = areaEntry.get("code").getAsString();
        }
        OrderApi orders = state.area(OrderApi.class);
        JsonArray pklist = new JsonArray();
        for (Sub sub : subs) {
            if (sub.owner == user && !sub.returned && (code.isEmpty() || code.equals(sub.seed.get("area").getAsString()))) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", sub.user.id);
                row.addProperty("uname", sub.user.realName);
                row.addProperty("phone", sub.user.phone);
                row.add("fname", orders.goods(sub.seed.get("gid").getAsString()).get("title"));
                for (String key : new String[]{"reprice", "ordfee", "merch", "end_ts", "vin", "btyNumt", "isback"}) {
                    row.add(key, sub.seed.get(key));
                }
                row.addProperty("isCheck", "0");
                pklist.add(row);
            }
        }
        JsonArray gdlist = new JsonArray();
        for (JsonElement gid : areaEntry == null ? new JsonArray() : areaEntry.getAsJsonArray("goods")) {
            JsonObject goods = orders.goods(gid.getAsString());
            JsonObject row = new JsonObject();
            row.add("id", goods.get("id"));
            row.add("opt", goods.get("opt"));
            row.add("name", goods.get("title"));
            row.add("paytyper", seed.get("paytyper"));
            row.add("rprice", goods.get("price"));
            gdlist.add(row);
        }
        JsonObject ctInfo = new JsonObject();
        ctInfo.addProperty("province", code.length() == 6 ? area(code.substring(0, 2) + "0000") : "");
        ctInfo.addProperty("city", code.length() == 6 ? area(code.substring(0, 4) + "00") : "");
        ctInfo.addProperty("region", area(code));
        JsonObject data = new JsonObject();
        data.add("pklist", pklist);
        data.add("gdlist", gdlist);
        data.add("ctInfo", ctInfo);
        data.add("bxtip", seed.get("bxtip"));
        if (!code.isEmpty()) {
            return OrderApi.answer("", "", data);
        }
        Map<String, Object> answer = OrderApi.answer("E1100", "", data);
        answer.put("error", "未获取到您的位置，请选择城市");
        return answer;
    }

    private Map<String, Object> freeze(State.User user, String freezeId) {
        List<String[]> mine = freezes.computeIfAbsent(user.id, id -> new ArrayList<>());
        boolean frozen = !mine.isEmpty() && mine.get(mine.size() - 1)[1].isEmpty();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        if ("1".equals(freezeId)) {
            if (!seed.getAsJsonObject("own").has(user.phone)) {
                return fail("您当前没有可冻结的套餐");
            }
            if (frozen) {
                return fail("套餐已冻结，不能重复冻结");
            }
            mine.add(new String[]{now, ""});
            return ok("冻结成功", null);
        }
        if (!"-1".equals(freezeId) || !frozen) {
            return fail("套餐未冻结");
        }
        mine.get(mine.size() - 1)[1] = now;
        return ok("已解除冻结", null);
    }

    private Map<String, Object> rentToBuy(State.User user) {
        if (!seed.getAsJsonObject("own").has(user.phone)) {
            return fail("您当前没有租赁套餐");
        }
        JsonObject own = seed.getAsJsonObject("own").getAsJsonObject(user.phone);
        int months = own.get("months").getAsInt();
        JsonObject offer = seed.getAsJsonObject("rentToBuy");
        JsonArray plans = new JsonArray();
        for (JsonElement element : offer.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            int need = plan.get("need").getAsInt();
            JsonObject row = DeviceApi.copy(plan, "month", "price");
            row.addProperty("type", months >= need ? "2" : "1");
            row.addProperty("note", "已租" + months + "个月，需租满" + need + "个月");
            row.addProperty("ntext", months >= need ? "立即购买" : "还差" + (need - months) + "个月");
            plans.add(row);
        }
        JsonObject data = DeviceApi.copy(offer, "gid", "optype");
        data.add("eventPack", own.get("name"));
        data.add("dataList", plans);
        return ok("", data);
    }

    static void register(StubServer server) {
        server.route("/api/User/pklist.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(PackApi.class).list(request, user);
        });
        server.route("/api/User/checkRegPhone.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            String phone = request.get("phone");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            if (phone.equals(user.phone)) {
                return fail("请输入使用人的手机号");
            }
            State.User found = request.state().userByPhone(phone);
            JsonObject data = new JsonObject();
            if (found == null) {
                data.addProperty("userid", request.state().register(phone).id);
                return OrderApi.answer("E6600", "已自动注册", data);
            }
            data.addProperty("userid", found.id);
            return OrderApi.answer("", "验证通过", data);
        });
        // fields token (the users, a JSON array of ids) and out_trade_no (premium "1")
        server.route("/api/Order/checkPayer.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            PackApi area = request.state().area(PackApi.class);
            List<Sub> list = area.chosen(user, request.get("token"));
            if (list == null || list.isEmpty()) {
                return fail("请选择要缴费的用户");
            }
            JsonObject data = new JsonObject();
            data.addProperty("ordfeet", OrderApi.money(area.renewal(list, request.get("out_trade_no"))));
            data.add("paylist", request.state().seed.getAsJsonObject("order").getAsJsonArray("paylist").deepCopy());
            return ok("", data);
        });
        // fields token (the users), out_trade_no (the pay type) and jd_pk_code (premium "1")
        server.route("/api/Order/renewBill.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            PackApi area = request.state().area(PackApi.class);
            OrderApi orders = request.state().area(OrderApi.class);
            List<Sub> list = area.chosen(user, request.get("token"));
            if (list == null || list.isEmpty()) {
                return fail("请选择要缴费的用户");
            }
            if (!orders.payType(request.get("out_trade_no"))) {
                return fail("请选择支付方式");
            }
            JsonObject goods = new JsonObject();
            goods.addProperty("id", "renew");
            goods.addProperty("title", "套餐续费（" + list.size() + "人）");
            OrderApi.Order order = orders.newOrder(user, goods, "renew", area.renewal(list, request.get("jd_pk_code")), "", list.size());
            return OrderApi.answer("E8888", "", orders.payload(order, request.get("out_trade_no"), server.baseUrl()));
        });
        server.route("/api/User/moreBackRent.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            List<Sub> list = request.state().area(PackApi.class).chosen(user, request.get("token"));
            if (list == null || list.isEmpty()) {
                return fail("请选择要退租的用户");
            }
            for (Sub sub : list) {
                sub.returned = true;
            }
            return ok("退租成功", null);
        });
        server.route("/api/Upack/freezeRules.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            PackApi area = request.state().area(PackApi.class);
            List<String[]> mine = area.freezes.getOrDefault(user.id, new ArrayList<>());
            boolean frozen = !mine.isEmpty() && mine.get(mine.size() - 1)[1].isEmpty();
            JsonObject rules = area.seed.getAsJsonObject("freeze");
            JsonObject ufreeze = new JsonObject();
            ufreeze.addProperty("state", frozen ? "1" : "-1");
            ufreeze.addProperty("title", frozen ? "解除冻结" : "冻结套餐");
            JsonObject data = new JsonObject();
            data.add("ufreeze", ufreeze);
            data.add("actInfo", DeviceApi.copy(rules, "title", "date", "content"));
            data.add("rules", rules.get("rules"));
            return ok("", data);
        });
        // field freezeId: "1" freezes, "-1" unfreezes
        server.route("/api/Upack/freezeFreeze.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(PackApi.class).freeze(user, request.get("freezeId"));
        });
        server.route("/api/Upack/freezeDetails.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray list = new JsonArray();
            List<String[]> mine = request.state().area(PackApi.class).freezes.getOrDefault(user.id, new ArrayList<>());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject row = new JsonObject();
                row.addProperty("create_time", mine.get(i)[0]);
                row.addProperty("unftime", mine.get(i)[1].isEmpty() ? "冻结中" : mine.get(i)[1]);
                list.add(row);
            }
            return ok("", list);
        });
        server.route("/api/Wallet/buyCarV1.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(PackApi.class).rentToBuy(user);
        });
    }
}
