/*
 * Part of the backend stand-in (see StubServer): the old order flow. Pay/befv7 prices a goods of
 * seed.json "oldOrder" (package length, first-order discount, deposit, the picked coupons) into
 * the order's lines; Pay/initv7 prices it the same way and creates the unpaid order, which holds
 * its coupons while it can still be paid; Pay/infov7 and Pay/payv7 serve the pay step. No payment
 * ever comes in here, so every order stays unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;

public class OldOrderApi {
    public static class Order {
        public String orderno;
        public String uid;
        public String gid;
        public String months;
        public List<String> cids;
        public BigDecimal fee;
        public long created;
        public boolean paid;
    }

    public final Map<String, Order> orders = new LinkedHashMap<>();
    private final JsonObject seed;
    private int nextNo = 1;

    public OldOrderApi(State state) {
        seed = state.seed.getAsJsonObject("oldOrder");
    }

    private boolean open(Order order) {
        return !order.paid && System.currentTimeMillis() < order.created + seed.get("payMinutes").getAsLong() * 60000;
    }

    /**
     * The order's price and lines (the befv7 answer), or a refusal.
     */
    private Map<String, Object> quote(State.User user, String gid, String month, List<String> cids, Order except) {
        JsonObject goods = null;
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(gid)) {
                goods = g.getAsJsonObject();
            }
        }
        if (goods == null) {
            return fail("商品不存在");
        }
        JsonArray months = goods.getAsJsonArray("months");
        if (month.isEmpty()) {
            month = months.size() > 0 ? months.get(0).getAsString() : "1";
        }
        JsonArray packMonth = new JsonArray();
        boolean known = months.size() == 0 && "1".equals(month);
        for (JsonElement m : months) {
            JsonObject option = new JsonObject();
            option.addProperty("name", m.getAsString() + "个月");
            option.addProperty("value", m.getAsString());
            packMonth.add(option);
            known |= m.getAsString().equals(month);
        }
        if (!known) {
            return fail("请选择套餐时长");
        }
        boolean first = true;
        for (Order order : orders.values()) {
            first &= !(order.paid && order.uid.equals(user.id));
        }
        BigDecimal n = new BigDecimal(month);
        BigDecimal pack = new BigDecimal(goods.get("price").getAsString()).multiply(n)
                .subtract(first ? new BigDecimal(goods.get("fst_off").getAsString()) : BigDecimal.ZERO);
        BigDecimal deposit = new BigDecimal(goods.get("deposit").getAsString());
        JsonArray data = new JsonArray();
        data.add(group("套餐", line("20", goods.get("name").getAsString() + " " + month + "个月", pack,
                new BigDecimal(goods.get("oprice").getAsString()).multiply(n))));
        if (deposit.signum() > 0) {
            data.add(group("押金", line("10", "电池押金", deposit, deposit)));
        }
        JsonArray clists = new JsonArray();
        BigDecimal cut = BigDecimal.ZERO;
        int picked = 0;
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject().deepCopy();
            String id = coupon.get("id").getAsString();
            boolean held = false;
            for (Order order : orders.values()) {
                held |= order != except && order.cids.contains(id) && (order.paid || open(order));
            }
            boolean usable = coupon.get("uid").getAsString().equals(user.id) && !held
                    && pack.compareTo(new BigDecimal(coupon.get("min").getAsString())) >= 0;
            if (usable) {
                coupon.addProperty("check", cids.contains(id) ? "1" : "0");
                clists.add(coupon);
            }
            if (usable && cids.contains(id)) {
                cut = cut.add(new BigDecimal(coupon.get("fvalue").getAsString()));
                picked++;
            }
        }
        if (picked < cids.size()) {
            Map<String, Object> refused = fail("所选优惠券不可用");
            refused.put("is_reask", "1");
            return refused;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "1");
        answer.put("msg", "");
        answer.put("is_show_pack", months.size() > 0 ? "1" : "0");
        answer.put("pack_month", packMonth);
        answer.put("select_pack_month", month);
        answer.put("is_fst", first ? "1" : "0");
        answer.put("rprice", money(pack.add(deposit).subtract(cut).max(BigDecimal.ZERO)));
        answer.put("cprices", money(cut));
        answer.put("coupons", picked);
        answer.put("usable_coupons", String.valueOf(clists.size()));
        answer.put("data", data);
        answer.put("clists", clists);
        return answer;
    }

    private static JsonObject line(String otype, String name, BigDecimal rprice, BigDecimal oprice) {
        JsonObject line = new JsonObject();
        line.addProperty("otype", otype);
        line.addProperty("name", name);
        line.addProperty("rprice", money(rprice));
        line.addProperty("oprice", oprice.signum() == 0 ? "0" : money(oprice));
        return line;
    }

    private static JsonObject group(String title, JsonObject line) {
        JsonObject group = new JsonObject();
        group.addProperty("mtitle", title);
        JsonArray olists = new JsonArray();
        olists.add(line);
        group.add("olists", olists);
        return group;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The coupon ids of a cjson field: a JSON array of ids, or empty.
     */
    private static List<String> cids(String cjson) {
        List<String> ids = new ArrayList<>();
        if (!cjson.isEmpty()) {
            for (JsonElement id : new JsonParser().parse(cjson).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /**
     * The signed user's order that can still be paid, or null.
     */
    private Order payable(Request request) {
        Order order = orders.get(request.get("orderno"));
        return order != null && order.uid.equals(request.user().id) && open(order) ? order : null;
    }

    static void register(StubServer server) {
        server.route("/api/Pay/befv7.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            OldOrderApi api = request.state().area(OldOrderApi.class);
            Order order = api.orders.get(request.get("orderno"));
            if (!request.get("orderno").isEmpty()) {
                return order == null || !order.uid.equals(user.id) ? fail("订单不存在")
                        : api.quote(user, order.gid, order.months, order.cids, order);
            }
            return api.quote(user, request.get("gid"), request.get("select_pack_month"), cids(request.get("cjson")), null);
        });
        server.route("/api/Pay/initv7.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            OldOrderApi api = request.state().area(OldOrderApi.class);
            List<String> cids = cids(request.get("cjson"));
            Map<String, Object> quote = api.quote(user, request.get("gid"), request.get("select_pack_month"), cids, null);
            if (!"1".equals(quote.get("status"))) {
                return quote;
            }
            Order order = new Order();
            order.orderno = String.format("OD%s%04d", user.id, api.nextNo++);
            order.uid = user.id;
            order.gid = request.get("gid");
            order.months = (String) quote.get("select_pack_month");
            order.cids = cids;
            order.fee = new BigDecimal((String) quote.get("rprice"));
            order.created = System.currentTimeMillis();
            api.orders.put(order.orderno, order);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("msg", "下单成功");
            answer.put("orderno", order.orderno);
            answer.put("fee", money(order.fee));
            return answer;
        });
        server.route("/api/Pay/infov7.html", request -> {
            if (request.user() == null) {
                return fail("请先登录");
            }
            OldOrderApi api = request.state().area(OldOrderApi.class);
            Order order = api.payable(request);
            if (order == null) {
                return fail("订单已失效");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("msg", "");
            answer.put("fee", money(order.fee));
            answer.put("rest_time", (order.created + api.seed.get("payMinutes").getAsLong() * 60000 - System.currentTimeMillis()) / 1000);
            answer.put("paylist", api.seed.getAsJsonArray("paylist"));
            return answer;
        });
        server.route("/api/Pay/payv7.html", request -> {
            if (request.user() == null) {
                return fail("请先登录");
            }
            OldOrderApi api = request.state().area(OldOrderApi.class);
            Order order = api.payable(request);
            if (order == null) {
                return fail("订单已失效");
            }
            String key = api.seed.get("payKey").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("msg", "");
            if ("1".equals(request.get("ptype"))) {
                String content = "app_id=" + api.seed.get("alipayAppId").getAsString()
                        + "&biz_content={\"out_trade_no\":\"" + order.orderno + "\",\"total_amount\":\"" + money(order.fee)
                        + "\",\"subject\":\"租赁订单\"}&method=alipay.trade.app.pay&sign_type=MD5";
                answer.put("code_str", content + "&sign=" + State.md5(content + key));
            } else if ("2".equals(request.get("ptype"))) {
                String nonce = State.md5(order.orderno + order.created);
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The prepay id is made here from an MD5 of the order number and the pay key, so
                // no call leaves the process; WeChat Pay itself issues prepay ids from its own
                // order request, so this value is not one that WeChat Pay knows about.
                String prepayid = "wx" + State.md5(order.orderno + key).substring(0, 28);
                answer.put("appid", api.seed.get("wxAppId").getAsString());
                answer.put("partnerid", api.seed.get("wxMchId").getAsString());
                answer.put("prepayid", prepayid);
                answer.put("package", "Sign=WXPay");
                answer.put("noncestr", nonce);
                answer.put("timestamp", timestamp);
                answer.put("sign", State.md5(prepayid + nonce + timestamp + key).toUpperCase());
            } else {
                return fail("请选择支付方式");
            }
            return answer;
        });
    }
}
