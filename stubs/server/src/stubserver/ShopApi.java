/*
 * Part of the backend stand-in (see StubServer): the shop tab's goods and top advert of the seed's
 * "shop" city nearest to the sent location (the shop sends its longitude and latitude in the
 * fields page and pageSize), priced from the goods of seed.json "order", and a goods item's
 * detail pictures.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class ShopApi {
    private final JsonArray cities;
    private final JsonArray goods;

    public ShopApi(State state) {
        cities = state.seed.getAsJsonObject("shop").getAsJsonArray("cities");
        goods = state.seed.getAsJsonObject("order").getAsJsonArray("goods");
    }

    /**
     * The city nearest to the location, or the first one when no location came.
     */
    private JsonObject city(String lng, String lat) {
        JsonObject nearest = cities.get(0).getAsJsonObject();
        double best = Double.MAX_VALUE;
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            try {
                double dx = Double.parseDouble(lng) - city.get("lng").getAsDouble();
                double dy = Double.parseDouble(lat) - city.get("lat").getAsDouble();
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = city;
                }
            } catch (NumberFormatException e) {
                return nearest;
            }
        }
        return nearest;
    }

    private JsonObject goods(String gid) {
        for (JsonElement element : goods) {
            if (element.getAsJsonObject().get("id").getAsString().equals(gid)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject rentBuy(State.User user, String lng, String lat) {
        JsonObject city = city(lng, lat);
        JsonObject data = new JsonObject();
        data.addProperty("isAuth", user.idAuth);
        JsonObject top = new JsonObject();
        JsonObject advert = city.getAsJsonObject("top");
        top.addProperty("isshow", advert == null ? "0" : "1");
        if (advert != null) {
            top.addProperty("togid", advert.get("gid").getAsString());
            top.addProperty("opt", goods(advert.get("gid").getAsString()).get("opt").getAsString());
            top.addProperty("imgurl2", advert.get("image").getAsString());
        }
        data.add("top", top);
        JsonArray lists = new JsonArray();
        for (JsonElement element : city.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject priced = goods(item.get("gid").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", priced.get("id").getAsString());
            row.addProperty("opt", priced.get("opt").getAsString());
            row.addProperty("name", priced.get("title").getAsString());
            row.addProperty("rprice", priced.get("price").getAsString());
            row.addProperty("unit", "jdrent".equals(priced.get("opt").getAsString()) ? "元/月" : "元");
            row.addProperty("isdetail", item.has("detail") ? "1" : "0");
            JsonObject stitle = new JsonObject();
            stitle.addProperty("name", item.get("subtitle").getAsString());
            stitle.addProperty("color", item.get("subcolor").getAsString());
            JsonObject bgtext = new JsonObject();
            bgtext.add("stitle", stitle);
            bgtext.addProperty("bg_img02", item.get("image").getAsString());
            bgtext.addProperty("them_color", item.get("color").getAsString());
            row.addProperty("bgtext", bgtext.toString());
            lists.add(row);
        }
        data.add("lists", lists);
        return data;
    }

    /**
     * The detail pictures of a goods item that some city shows with a detail.
     */
    private JsonArray detail(String gid) {
        for (JsonElement city : cities) {
            for (JsonElement element : city.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("gid").getAsString().equals(gid) && item.has("detail")) {
                    return item.getAsJsonArray("detail");
                }
            }
        }
        return null;
    }

    static void register(StubServer server) {
        server.route("/api/Shop/rentBuy.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            return ok("", request.state().area(ShopApi.class).rentBuy(user, request.get("page"), request.get("pageSize")));
        });
        server.route("/api/Shop/shopDetail.html", request -> {
            if (request.user() == null) {
                return fail("请先登录");
            }
            JsonArray images = request.state().area(ShopApi.class).detail(request.get("goodsId"));
            if (images == null) {
                return fail("商品不存在");
            }
            JsonObject data = new JsonObject();
            data.add("imgjson", images);
            return ok("", data);
        });
    }
}
