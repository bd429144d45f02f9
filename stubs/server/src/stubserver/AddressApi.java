/*
 * Part of the backend stand-in (see StubServer): each user's delivery addresses (at most one of
 * them the default) and the area table (State.regions, code -> name) that names their codes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class AddressApi {
    /**
     * Each user's addresses in the order they were added, seeded from the user's "addresses".
     */
    public final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, String> areas;
    private int nextId = 100;

    public AddressApi(State state) {
        areas = state.regions;
    }

    List<JsonObject> of(State.User user) {
        return addresses.computeIfAbsent(user.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            if (user.seed.has("addresses")) {
                for (JsonElement address : user.seed.getAsJsonArray("addresses")) {
                    list.add(address.getAsJsonObject().deepCopy());
                }
            }
            return list;
        });
    }

    JsonObject find(State.User user, String id) {
        for (JsonObject address : of(user)) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        return null;
    }

    /**
     * The address as the app reads it: its fields and the names of its area codes.
     */
    JsonObject named(JsonObject address) {
        JsonObject copy = address.deepCopy();
        copy.addProperty("provName", areas.get(address.get("provid").getAsString()));
        copy.addProperty("cityName", areas.get(address.get("cityid").getAsString()));
        copy.addProperty("regiName", areas.get(address.get("region").getAsString()));
        return copy;
    }

    /**
     * The area above a code: a county's city (xxxx00), a city's province (xx0000), a province's "0".
     */
    private static String parent(String code) {
        return code.endsWith("0000") ? "0" : code.endsWith("00") ? code.substring(0, 2) + "0000" : code.substring(0, 4) + "00";
    }

    static void register(StubServer server) {
        server.route("/api/Address/lists.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            AddressApi area = request.state().area(AddressApi.class);
            if (area.of(user).isEmpty()) {
                return fail("暂无收货地址");
            }
            JsonArray lists = new JsonArray();
            for (JsonObject address : area.of(user)) {
                lists.add(area.named(address));
            }
            JsonObject data = new JsonObject();
            data.add("lists", lists);
            return ok("", data);
        });
        server.route("/api/Address/showEdit.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            AddressApi area = request.state().area(AddressApi.class);
            JsonObject address = area.find(user, request.get("addressId"));
            if (address == null) {
                return fail("地址不存在");
            }
            JsonObject data = new JsonObject();
            data.add("myaddr", area.named(address));
            return ok("", data);
        });
        server.route("/api/Address/dels.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            AddressApi area = request.state().area(AddressApi.class);
            JsonObject address = area.find(user, request.get("addressId"));
            if (address == null) {
                return fail("地址不存在");
            }
            area.of(user).remove(address);
            return ok("删除成功", null);
        });
        server.route("/api/Address/addit.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            // The app names these form fields after its model's parameters; by position they carry
            // id (empty to add), uname, phone, provid, cityid, region, address and isdef.
            String id = request.get("name");
            String uname = request.get("phone");
            String phone = request.get("province");
            String provid = request.get("city");
            String cityid = request.get("district");
            String region = request.get("street");
            String detail = request.get("position");
            AddressApi area = request.state().area(AddressApi.class);
            if (uname.trim().isEmpty()) {
                return fail("请输入收货人姓名");
            }
            if (phone.trim().isEmpty()) {
                return fail("请输入收货人手机号");
            }
            if (!area.areas.containsKey(region) || region.endsWith("00") || !parent(region).equals(cityid) || !parent(cityid).equals(provid)) {
                return fail("请选择所在地区");
            }
            if (detail.trim().isEmpty()) {
                return fail("请输入详细地址");
            }
            JsonObject address = id.isEmpty() ? new JsonObject() : area.find(user, id);
            if (address == null) {
                return fail("地址不存在");
            }
            if (id.isEmpty()) {
                address.addProperty("id", String.valueOf(area.nextId++));
                area.of(user).add(address);
            }
            address.addProperty("uname", uname.trim());
            address.addProperty("phone", phone.trim());
            address.addProperty("provid", provid);
            address.addProperty("cityid", cityid);
            address.addProperty("region", region);
            address.addProperty("address", detail.trim());
            boolean isdef = "1".equals(request.get("lat"));
            if (isdef) {
                for (JsonObject other : area.of(user)) {
                    other.addProperty("isdef", "0");
                }
            }
            address.addProperty("isdef", isdef ? "1" : "0");
            return ok(id.isEmpty() ? "添加成功" : "修改成功", null);
        });
        server.route("/api/Address/getArea.html", request -> {
            String parentId = request.get("parentId").isEmpty() ? "0" : request.get("parentId");
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> entry : request.state().area(AddressApi.class).areas.entrySet()) {
                if (parent(entry.getKey()).equals(parentId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", entry.getKey());
                    item.addProperty("name", entry.getValue());
                    list.add(item);
                }
            }
            return ok("", list);
        });
    }
}
