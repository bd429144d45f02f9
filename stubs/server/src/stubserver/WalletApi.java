/*
 * Part of the backend stand-in (see StubServer): the wallet's withdrawal records and withdrawals,
 * the payout accounts (bank cards, type 1, and an Alipay account, type 2) and the bank search.
 * The wallet's sums are the "info" entry of the user's seed, which User/userInfo.html answers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class WalletApi {
    static final int PAGE_SIZE = 10;

    /**
     * Each user's payout accounts and withdrawal records (newest first), taken from their seed
     * entry on first use.
     */
    public final Map<String, List<JsonObject>> cards = new HashMap<>();
    public final Map<String, List<JsonObject>> records = new HashMap<>();
    private int nextCardId = 100;

    public WalletApi(State state) {
    }

    List<JsonObject> cards(State.User user) {
        return cards.computeIfAbsent(user.id, id -> copy(user.seed, "cards"));
    }

    List<JsonObject> records(State.User user) {
        return records.computeIfAbsent(user.id, id -> copy(user.seed, "cashlist"));
    }

    private static List<JsonObject> copy(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement element : seed.getAsJsonArray(key)) {
                list.add(element.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    private static BigDecimal sum(JsonObject info, String key) {
        return info.has(key) ? new BigDecimal(info.get(key).getAsString()) : BigDecimal.ZERO;
    }

    static void register(StubServer server) {
        server.route("/api/Paybill/cashlist.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            String from = request.get("sdate");
            String to = request.get("edate");
            boolean all = from.isEmpty() || "0".equals(from);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : request.state().area(WalletApi.class).records(user)) {
                String day = record.get("create_time").getAsString().substring(0, 10).replace("-", "");
                if (all || (day.compareTo(from) >= 0 && day.compareTo(to) <= 0)) {
                    found.add(record);
                }
            }
            int page = Math.max(1, Integer.parseInt(request.get("page").isEmpty() ? "1" : request.get("page")));
            JsonObject data = new JsonObject();
            JsonArray lists = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                lists.add(found.get(i));
            }
            data.add("lists", lists);
            return ok("", data);
        });
        server.route("/api/Paybill/applyCash.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject card = null;
            for (JsonObject c : request.state().area(WalletApi.class).cards(user)) {
                if (c.get("id").getAsString().equals(request.get("bankId"))) {
                    card = c;
                }
            }
            if (card == null) {
                return fail("请选择提现账户");
            }
            if (!request.get("money").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(request.get("money")).signum() <= 0) {
                return fail("请输入正确的提现金额");
            }
            BigDecimal money = new BigDecimal(request.get("money")).setScale(2);
            if (!user.seed.has("info")) {
                user.seed.add("info", new JsonObject());
            }
            JsonObject info = user.seed.getAsJsonObject("info");
            if (money.compareTo(sum(info, "realmoney")) > 0) {
                return fail("提现金额超出可提现余额");
            }
            info.addProperty("realmoney", sum(info, "realmoney").subtract(money).setScale(2).toPlainString());
            info.addProperty("balance", sum(info, "balance").subtract(money).setScale(2).toPlainString());
            info.addProperty("cashfee", sum(info, "cashfee").add(money).setScale(2).toPlainString());
            boolean bank = "1".equals(card.get("type").getAsString());
            JsonObject record = new JsonObject();
            record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            record.addProperty("goto_typeEr", bank ? "银行卡" : "支付宝");
            record.addProperty("astatusEr", "审核中");
            record.addProperty("goto_fname", card.get("realname").getAsString());
            record.addProperty("paytypeEr", "余额提现");
            record.addProperty("goto_account", card.get(bank ? "cardno" : "zfbname").getAsString());
            record.addProperty("cashfee", money.toPlainString());
            request.state().area(WalletApi.class).records(user).add(0, record);
            return ok("提现申请已提交", null);
        });
        server.route("/app/Bank/mybank.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rule", request.state().seed.getAsJsonObject("cash").get("rule").getAsString());
            data.put("cardlist", request.state().area(WalletApi.class).cards(user));
            return ok("", data);
        });
        server.route("/app/Bank/delbank.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            if (!request.state().area(WalletApi.class).cards(user).removeIf(c -> c.get("id").getAsString().equals(request.get("id")))) {
                return fail("账号不存在");
            }
            return ok("删除成功", null);
        });
        server.route("/app/Bank/addbank.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            if (!"1".equals(user.idAuth)) {
                return fail("请先实名认证");
            }
            WalletApi wallet = request.state().area(WalletApi.class);
            JsonObject card = new JsonObject();
            if ("1".equals(request.get("type"))) {
                String number = request.get("cardnum");
                if (!"0".equals(request.get("pubpri")) && !"1".equals(request.get("pubpri"))) {
                    return fail("请选择收款账号类型");
                }
                if (!number.matches("\\d{12,19}")) {
                    return fail("请输入正确的银行卡号");
                }
                if (request.get("bankname").isEmpty()) {
                    return fail("请选择银行名称");
                }
                for (JsonObject c : wallet.cards(user)) {
                    if (c.has("cardno") && number.equals(c.get("cardno").getAsString())) {
                        return fail("该银行卡已绑定");
                    }
                }
                card.addProperty("cardno", number);
                card.addProperty("pubpri", request.get("pubpri"));
                card.addProperty("pubpriEr", "1".equals(request.get("pubpri")) ? "对公" : "对私");
                card.addProperty("bankcode", request.get("bankcode"));
                card.addProperty("bankname", request.get("bankname"));
                card.addProperty("remark", request.get("remark"));
            } else if ("2".equals(request.get("type"))) {
                String account = request.get("aliPayUserName");
                if (account.isEmpty()) {
                    return fail("请输入支付宝账号");
                }
                for (JsonObject c : wallet.cards(user)) {
                    if ("2".equals(c.get("type").getAsString())) {
                        c.addProperty("zfbname", account);
                        return ok("修改成功", null);
                    }
                }
                card.addProperty("zfbname", account);
            } else {
                return fail("账号类型错误");
            }
            card.addProperty("id", String.valueOf(wallet.nextCardId++));
            card.addProperty("type", request.get("type"));
            card.addProperty("realname", user.realName);
            wallet.cards(user).add(card);
            return ok("绑定成功", null);
        });
        server.route("/api/Bank/bankCode.html", request -> {
            if (request.user() == null) {
                return fail("请先登录");
            }
            JsonArray found = new JsonArray();
            for (JsonElement bank : request.state().seed.getAsJsonObject("cash").getAsJsonArray("banks")) {
                if (bank.getAsJsonObject().get("bankname").getAsString().contains(request.get("keywd").trim())) {
                    found.add(bank);
                }
            }
            return ok("", found);
        });
    }
}
