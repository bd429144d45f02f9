/*
 * Part of the backend stand-in (see StubServer): order quotes computed from the goods of seed.json
 * "order" (length, count, coupon, deposit type, premium), the orders they create, each pay type's
 * payload, re-pay, the order check, guarantor shares and H5 activity codes. No payment ever comes
 * in here, so an order that costs something stays unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class OrderApi {
    public static class Order {
        public String orderno;
        public String uid;
        public String gid;
        public String title;
        /**
         * "pay" an order paid by cash, "credit" a credit deposit-free one, "kin" a guarantor one,
         * "premium" the premium pack paid ahead of a deposit-free order.
         */
        public String kind;
        public BigDecimal amount;
        public String cid = "";
        public int numt = 1;
        public boolean paid;
    }

    public final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * Each user's coupons: the seeded ones and those that activity codes gave.
     */
    public final Map<String, List<JsonObject>> coupons = new LinkedHashMap<>();
    private final JsonObject seed;
    private int nextNo = 1;

    public OrderApi(State state) {
        seed = state.seed.getAsJsonObject("order");
        for (JsonElement element : seed.getAsJsonArray("orders")) {
            JsonObject entry = element.getAsJsonObject();
            Order order = new Order();
            order.orderno = entry.get("orderno").getAsString();
            order.uid = entry.get("uid").getAsString();
            order.gid = entry.get("gid").getAsString();
            order.title = goods(order.gid).get("title").getAsString();
            order.kind = "pay";
            order.amount = new BigDecimal(entry.get("amount").getAsString());
            order.paid = "1".equals(entry.get("paid").getAsString());
            orders.put(order.orderno, order);
        }
        for (JsonElement element : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject().deepCopy();
            coupons.computeIfAbsent(coupon.get("uid").getAsString(), uid -> new ArrayList<>()).add(coupon);
        }
    }

    JsonObject goods(String gid) {
        for (JsonElement element : seed.getAsJsonArray("goods")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(gid)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user's coupons that no paid order has used yet.
     */
    private List<JsonObject> unusedCoupons(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : coupons.getOrDefault(uid, new ArrayList<>())) {
            boolean used = false;
            for (Order order : orders.values()) {
                used |= order.paid && order.uid.equals(uid) && order.cid.equals(coupon.get("id").getAsString());
            }
            if (!used) {
                list.add(coupon);
            }
        }
        return list;
    }

    private Order order(State.User user, String orderno) {
        Order order = orders.get(orderno);
        return order != null && order.uid.equals(user.id) ? order : null;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject line(String a, String aValue, String b, String bValue) {
        JsonObject object = new JsonObject();
        object.addProperty(a, aValue);
        object.addProperty(b, bValue);
        return object;
    }

    /**
     * What paying an order with a pay type takes: the order's numbers and the type's payload.
     */
    JsonObject payload(Order order, String ptype, String baseUrl) throws UnsupportedEncodingException {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"oid", "orderno", "order_num", "no_order"}) {
            data.addProperty(key, order.orderno);
        }
        String key = seed.get("payKey").getAsString();
        if ("1".equals(ptype) || "10".equals(ptype)) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", order.orderno);
            biz.addProperty("total_amount", money(order.amount));
            biz.addProperty("subject", order.title);
            biz.addProperty("product_code", "10".equals(ptype) ? "CREDIT_AUTH" : "QUICK_MSECURITY_PAY");
            String content = "app_id=" + seed.get("alipayAppId").getAsString() + "&biz_content="
                    + URLEncoder.encode(biz.toString(), "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay&version=1.0";
            data.addProperty("code_str", content + "&sign=" + State.md5(content + key));
        } else if ("2".equals(ptype)) {
            String nonce = State.md5(order.orderno + System.nanoTime()).substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id is made here from an MD5 of the order number, so no call leaves the
            // process; WeChat Pay itself issues prepay ids from its own order request, so this
            // value is not one that WeChat Pay knows about.
            String prepay = "wx" + State.md5(order.orderno).substring(0, 26);
            data.addProperty("appid", seed.get("wxAppId").getAsString());
            data.addProperty("partnerid", seed.get("wxMchId").getAsString());
            data.addProperty("prepayid", prepay);
            data.addProperty("package2", "Sign=WXPay");
            data.addProperty("noncestr", nonce);
            data.addProperty("timestamp", timestamp);
            data.addProperty("sign", State.md5("appid=" + seed.get("wxAppId").getAsString() + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + seed.get("wxMchId").getAsString() + "&prepayid=" + prepay + "&timestamp=" + timestamp + "&key=" + key).toUpperCase());
        } else if ("L".equals(ptype) || "la".equals(ptype)) {
            data.addProperty("gateway_url", baseUrl + "/pay/gateway.html?no_order=" + order.orderno);
        } else if ("ha".equals(ptype)) {
            data.addProperty("qr_code", baseUrl + "/pay/gateway.html?no_order=" + order.orderno);
        } else {
            data.addProperty("setEnv", "0");
        }
        return data;
    }

    boolean payType(String ptype) {
        for (JsonElement element : seed.getAsJsonArray("paylist")) {
            if (element.getAsJsonObject().get("type").getAsString().equals(ptype)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> answer(String errno, String msg, JsonObject data) {
        Map<String, Object> map = ok(msg, data);
        map.put("errno", errno);
        return map;
    }

    Order newOrder(State.User user, JsonObject goods, String kind, BigDecimal amount, String cid, int numt) {
        Order order = new Order();
        order.orderno = "JD" + user.id + String.format("%06d", nextNo++);
        order.uid = user.id;
        order.gid = goods.get("id").getAsString();
        order.title = goods.get("title").getAsString();
        order.kind = kind;
        order.amount = amount;
        order.cid = cid;
        order.numt = numt;
        orders.put(order.orderno, order);
        return order;
    }

    /**
     * The quote for what the order screen sends, or with isSubmit "1" the order it creates.
     */
    private Map<String, Object> initPay(Request request, State.User user) throws UnsupportedEncodingException {
        JsonObject goods = goods(request.get("gid"));
        if (goods == null) {
            return fail("商品不存在");
        }
        String baseUrl = request.server.baseUrl();
        boolean rent = "jdrent".equals(goods.get("opt").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("otitle", goods.get("title").getAsString());
        data.addProperty("agreeUrl", baseUrl + "/app/Service/rentAgree.html");

        JsonArray lens = goods.has("lens") ? goods.getAsJsonArray("lens").deepCopy() : new JsonArray();
        String len = lens.size() == 0 ? "1" : lens.get(0).getAsJsonObject().get("value").getAsString();
        for (JsonElement element : lens) {
            if (element.getAsJsonObject().get("value").getAsString().equals(request.get("len"))) {
                len = request.get("len");
            }
        }
        for (JsonElement element : lens) {
            element.getAsJsonObject().addProperty("selected", element.getAsJsonObject().get("value").getAsString().equals(len) ? "1" : "0");
        }
        data.add("lenlist", lens);
        BigDecimal months = new BigDecimal(len);

        int min = goods.has("minNum") ? goods.get("minNum").getAsInt() : 1;
        int numt = min;
        if (!request.get("numt").isEmpty()) {
            try {
                numt = Integer.parseInt(request.get("numt"));
            } catch (NumberFormatException e) {
                numt = -1;
            }
        }
        if (numt < min || numt > 99999) {
            return fail("购买数量有误");
        }
        data.addProperty("showGnumt", goods.has("minNum") ? "1" : "0");
        data.addProperty("minGnumt", String.valueOf(min));
        BigDecimal count = new BigDecimal(numt);
        BigDecimal base = new BigDecimal(goods.get("price").getAsString()).multiply(months).multiply(count);

        JsonArray ucoupon = new JsonArray();
        JsonObject coupon = null;
        for (JsonObject candidate : unusedCoupons(user.id)) {
            if (base.compareTo(new BigDecimal(candidate.get("min").getAsString())) >= 0) {
                ucoupon.add(candidate.deepCopy());
                boolean chosen = candidate.get("id").getAsString().equals(request.get("cid"));
                boolean best = request.get("cid").isEmpty() && (coupon == null
                        || new BigDecimal(candidate.get("fvalue").getAsString()).compareTo(new BigDecimal(coupon.get("fvalue").getAsString())) > 0);
                if (chosen || best) {
                    coupon = candidate;
                }
            }
        }
        for (JsonElement element : ucoupon) {
            element.getAsJsonObject().addProperty("selected", coupon != null && coupon.get("id").equals(element.getAsJsonObject().get("id")) ? "1" : "0");
        }
        data.add("ucoupon", ucoupon);
        BigDecimal discount = coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.get("fvalue").getAsString()).min(base);

        JsonObject premium = new JsonObject();
        BigDecimal premTotal = BigDecimal.ZERO;
        premium.addProperty("isShow", goods.has("premium") ? "1" : "0");
        if (goods.has("premium")) {
            JsonObject prem = goods.getAsJsonObject("premium");
            String check = prem.get("check").getAsString();
            if (!"2".equals(check) && ("1".equals(request.get("isPrem")) || "-1".equals(request.get("isPrem")))) {
                check = request.get("isPrem");
            }
            premium.addProperty("isCheck", check);
            premium.addProperty("premUrl", baseUrl + "/app/Service/premium.html");
            premium.addProperty("rprice", prem.get("price").getAsString());
            premium.addProperty("reletv", "1");
            premium.addProperty("reletUnit", "月");
            if (!"-1".equals(check)) {
                premTotal = new BigDecimal(prem.get("price").getAsString()).multiply(months);
            }
        }
        data.add("premium", premium);

        boolean zhima = rent && "1".equals(goods.get("zhima").getAsString());
        boolean kin = rent && "1".equals(goods.get("kin").getAsString());
        String deptype = "3";
        if (rent) {
            String asked = request.get("deptype");
            deptype = "1".equals(asked) && zhima || "2".equals(asked) && kin || "3".equals(asked) ? asked : zhima ? "1" : "3";
        }
        BigDecimal deposit = rent ? new BigDecimal(goods.get("deposit").getAsString()).multiply(count) : BigDecimal.ZERO;
        BigDecimal rentDue = base.subtract(discount);
        BigDecimal cashDue = "3".equals(deptype) ? rentDue.add(premTotal).add(deposit) : premTotal;
        data.addProperty("iszhima", zhima ? "1" : "0");
        data.addProperty("iskin", kin ? "1" : "0");
        data.addProperty("deptype", deptype);
        data.addProperty("deprice", money(deposit));
        data.addProperty("sprice", money(cashDue));
        data.addProperty("rprice", money(rentDue.add(premTotal)));

        JsonArray details = new JsonArray();
        details.add(line("title", "套餐费用", "price", "¥" + money(base)));
        if (discount.signum() > 0) {
            details.add(line("title", "优惠券", "price", "-¥" + money(discount)));
        }
        if (premTotal.signum() > 0) {
            details.add(line("title", "安心骑行包", "price", "¥" + money(premTotal)));
        }
        if (rent) {
            details.add(line("title", "押金", "price", "3".equals(deptype) ? "¥" + money(deposit) : "免押"));
        }
        data.add("oDetails", details);

        JsonArray childs = new JsonArray();
        for (JsonElement element : goods.getAsJsonArray("childs")) {
            JsonObject child = element.getAsJsonObject();
            childs.add(line("name", child.get("name").getAsString(), "numt", String.valueOf(child.get("numt").getAsInt() * numt)));
        }
        data.add("childs", childs);
        data.add("paylist", seed.getAsJsonArray("paylist").deepCopy());

        boolean needAddr = goods.has("addr");
        JsonObject useraddr = new JsonObject();
        useraddr.addProperty("id", "");
        if (needAddr) {
            AddressApi addresses = request.state().area(AddressApi.class);
            JsonObject address = addresses.find(user, request.get("addrid"));
            if (request.get("addrid").isEmpty()) {
                for (JsonObject candidate : addresses.of(user)) {
                    address = address == null || "1".equals(candidate.get("isdef").getAsString()) ? candidate : address;
                }
            }
            if (address != null) {
                useraddr = addresses.named(address);
            }
        }
        data.addProperty("showaddr", needAddr ? "1" : "0");
        data.add("useraddr", useraddr);

        String refusal = rent && !"1".equals(user.idAuth) ? "请先完成实名认证" : needAddr && useraddr.get("id").getAsString().isEmpty() ? "请选择收货地址" : "";
        data.addProperty("ispaybtn", refusal.isEmpty() ? "1" : "0");
        data.addProperty("paybtnstr", refusal);
        if (!"1".equals(request.get("isSubmit"))) {
            return answer("", "", data);
        }

        if (!refusal.isEmpty()) {
            return fail(refusal);
        }
        String ptype = request.get("ptype");
        String cid = coupon == null ? "" : coupon.get("id").getAsString();
        if ("1".equals(request.get("premPay"))) {
            if (premTotal.signum() <= 0 || !payType(ptype)) {
                return fail("请选择支付方式");
            }
            return answer("E8888", "", payload(newOrder(user, goods, "premium", premTotal, "", numt), ptype, baseUrl));
        }
        if ("2".equals(deptype)) {
            if (!"K".equals(ptype)) {
                return fail("请选择支付方式");
            }
            JsonObject created = new JsonObject();
            created.addProperty("oid", newOrder(user, goods, "kin", rentDue, cid, numt).orderno);
            return answer("E6606", "请分享给担保人支付", created);
        }
        if ("1".equals(deptype)) {
            if (!"10".equals(ptype)) {
                return fail("请选择支付方式");
            }
            return answer("E8888", "", payload(newOrder(user, goods, "credit", rentDue, cid, numt), ptype, baseUrl));
        }
        if (cashDue.signum() <= 0) {
            newOrder(user, goods, "pay", cashDue, cid, numt).paid = true;
            return answer("E8080", "下单成功", new JsonObject());
        }
        if (!payType(ptype)) {
            return fail("请选择支付方式");
        }
        return answer("E8888", "", payload(newOrder(user, goods, "pay", cashDue, cid, numt), ptype, baseUrl));
    }

    static void register(StubServer server) {
        server.route("/api/Order/initPay.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(OrderApi.class).initPay(request, user);
        });
        server.route("/api/Order/reInitPay.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            OrderApi area = request.state().area(OrderApi.class);
            Order order = area.order(user, request.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (order.paid) {
                return fail("订单已支付");
            }
            String ptype = request.get("payNo");
            if (ptype.isEmpty()) {
                JsonObject data = new JsonObject();
                data.addProperty("rprice", money(order.amount));
                data.add("paylist", area.seed.getAsJsonArray("paylist").deepCopy());
                return answer("", "", data);
            }
            if (!area.payType(ptype)) {
                return fail("请选择支付方式");
            }
            return answer("E8888", "", area.payload(order, ptype, server.baseUrl()));
        });
        server.route("/api/Order/checkOrder.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            Order order = request.state().area(OrderApi.class).order(user, request.get("orderId"));
            if (order == null) {
                return fail("订单不存在");
            }
            return order.paid ? ok("支付成功", null) : fail("订单未支付");
        });
        server.route("/api/Share/order.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            OrderApi area = request.state().area(OrderApi.class);
            Order order = area.order(user, request.get("orderId"));
            if (order == null || !"kin".equals(order.kind)) {
                return fail("订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderno", order.orderno);
            data.addProperty("otitle", order.title);
            data.addProperty("shareUrl", server.baseUrl() + "/pay/gateway.html?no_order=" + order.orderno);
            JsonArray readme = new JsonArray();
            JsonArray notes = area.seed.getAsJsonArray("shareReadme");
            for (int i = 0; i < notes.size(); i++) {
                readme.add(line("num", (i + 1) + ". ", "val", notes.get(i).getAsString()));
            }
            data.add("readme", readme);
            JsonArray goods = new JsonArray();
            for (JsonElement element : area.goods(order.gid).getAsJsonArray("childs")) {
                JsonObject child = element.getAsJsonObject();
                goods.add(line("fname", child.get("name").getAsString(), "numt", String.valueOf(child.get("numt").getAsInt() * order.numt)));
            }
            data.add("goods", goods);
            return ok("", data);
        });
        server.route("/api/Coupon/cashv3.html", request -> {
            State.User user = request.user();
            if (user == null || !user.id.equals(request.get("uid"))) {
                return fail("请先登录");
            }
            OrderApi area = request.state().area(OrderApi.class);
            JsonObject codes = area.seed.getAsJsonObject("codes");
            String code = request.get("code");
            if (!codes.has(code)) {
                return fail("活动码无效");
            }
            List<JsonObject> mine = area.coupons.computeIfAbsent(user.id, id -> new ArrayList<>());
            for (JsonObject coupon : mine) {
                if (code.equals(coupon.get("code").getAsString())) {
                    return fail("该活动券已领取");
                }
            }
            JsonObject coupon = codes.getAsJsonObject(code).deepCopy();
            coupon.addProperty("id", "c" + user.id + "-" + code);
            coupon.addProperty("uid", user.id);
            coupon.addProperty("code", code);
            mine.add(coupon);
            return ok("领取成功", null);
        });
        server.route("/pay/gateway.html", request -> {
            Order order = request.state().area(OrderApi.class).orders.get(request.get("no_order"));
            if (order == null) {
                return "<html><body><p>订单不存在</p></body></html>";
            }
            return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + order.title + "</h3><p>订单号 " + order.orderno
                    + "</p><p>金额 ¥" + money(order.amount) + "</p><p>" + (order.paid ? "已支付" : "未支付：这里不能付款") + "</p></body></html>";
        });
        server.route("/app/Service/rentAgree.html", request -> page(request, "rentAgree"));
        server.route("/app/Service/premium.html", request -> page(request, "premium"));
        server.route("/app/Service/depRule/companyid/3.html", request -> page(request, "depRule"));
    }

    private static String page(Request request, String name) {
        return StubServer.page(request.state().seed.getAsJsonObject("order").getAsJsonObject("pages").getAsJsonObject(name));
    }
}
