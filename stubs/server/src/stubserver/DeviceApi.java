/*
 * Part of the backend stand-in (see StubServer): the users' bikes and batteries of seed.json
 * "device" (lists, GPS lock, the vehicle photos and signature, binding by the device's code), the
 * stores by distance from the sent location (pickup, return) and the return request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class DeviceApi {
    public static class Device {
        public JsonObject seed;
        public boolean bound;
        public boolean locked;
        /**
         * The four vehicle photos and the signature, once submitted.
         */
        public String[] photos;

        boolean bike() {
            return "bike".equals(seed.get("kind").getAsString());
        }

        String get(String key) {
            return seed.get(key).getAsString();
        }
    }

    public final Map<String, Device> devices = new LinkedHashMap<>();
    /**
     * Each user's requested return: user id -> store id.
     */
    public final Map<String, String> returns = new HashMap<>();
    private final JsonObject seed;

    public DeviceApi(State state) {
        seed = state.seed.getAsJsonObject("device");
        for (JsonElement element : seed.getAsJsonArray("devices")) {
            Device device = new Device();
            device.seed = element.getAsJsonObject();
            device.bound = "1".equals(device.get("isBind"));
            devices.put(device.get("devid"), device);
        }
    }

    private List<Device> of(State.User user) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) {
            if (device.get("phone").equals(user.phone)) {
                list.add(device);
            }
        }
        return list;
    }

    private Device find(State.User user, String devid, boolean bike) {
        Device device = devices.get(devid);
        return device != null && device.get("phone").equals(user.phone) && device.bike() == bike ? device : null;
    }

    /**
     * How a bike is bound: "2" bound (its photos shown), "4" by its code, "1" photos and signature first.
     */
    private static String hasphoto(Device bike) {
        return bike.bound ? "2" : bike.photos != null || "1".equals(bike.get("scan")) ? "4" : "1";
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The stores with this flag ("take", "back"), each with its distance (km) from the location,
     * nearest first.
     */
    private List<JsonObject> stores(String flag, double lat, double lng) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject().deepCopy();
            if ("1".equals(store.get(flag).getAsString())) {
                store.addProperty("km", km(lat, lng, store.get("lat").getAsDouble(), store.get("lng").getAsDouble()));
                store.addProperty("distance", String.format(Locale.ROOT, "%.2f", store.get("km").getAsDouble()));
                list.add(store);
            }
        }
        list.sort(Comparator.comparingDouble(store -> store.get("km").getAsDouble()));
        return list;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static boolean located(String lat, String lng) {
        return lat.matches("-?\\d+(\\.\\d+)?") && lng.matches("-?\\d+(\\.\\d+)?");
    }

    private Map<String, Object> lists(State.User user, State.User owner) {
        JsonObject info = new JsonObject();
        info.addProperty("uname", user.realName);
        info.addProperty("phone", user.phone);
        JsonArray bikes = new JsonArray();
        JsonArray batteries = new JsonArray();
        for (Device device : of(user)) {
            JsonObject row = copy(device.seed, "devid", "number", "endTime");
            row.addProperty("isBind", device.bound ? "1" : "0");
            if (device.bike()) {
                row.add("carNo", device.seed.get("carNo"));
                // the lock panel shows where the bike has a GPS lock and its own user looks
                row.addProperty("isGpsLock", device.seed.get("gps").getAsString().equals("1") && owner == user ? "1" : "0");
                row.addProperty("hasphoto", hasphoto(device));
                bikes.add(row);
            } else {
                batteries.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.add("devlist", bikes);
        data.add("battlist", batteries);
        return ok("", data);
    }

    private Map<String, Object> bind(Request request, State.User user) {
        String code = request.get("code");
        if (code.isEmpty()) {
            return fail("请输入设备编号");
        }
        Device device = null;
        if (!request.get("devid").isEmpty()) {
            // "20" a bike, "2" a battery
            device = find(user, request.get("devid"), "20".equals(request.get("type")));
            if (device == null) {
                return fail("设备不存在");
            }
            if (!device.get("number").equalsIgnoreCase(code)) {
                return fail("设备编号不符，请核对后重试");
            }
        } else {
            for (Device candidate : of(user)) {
                device = candidate.get("number").equalsIgnoreCase(code) ? candidate : device;
            }
            if (device == null) {
                return fail("未找到该设备");
            }
        }
        if (device.bound) {
            return fail("设备已绑定");
        }
        if (device.bike() && "1".equals(hasphoto(device))) {
            return fail("请先完成车辆拍照签字");
        }
        device.bound = true;
        return ok("绑定成功", null);
    }

    /**
     * The vehicle photos and the signature: fields userId (the bike), fullName, citizenId, bank,
     * bankCard (the four photos) and zfbAccount (the signature), each the user's upload.
     */
    private Map<String, Object> photos(Request request, State.User user) {
        Device bike = find(user, request.get("userId"), true);
        if (bike == null) {
            return fail("车辆不存在");
        }
        if (bike.bound || bike.photos != null) {
            return fail("车辆照片已提交");
        }
        String[] photos = new String[5];
        String[] fields = {"fullName", "citizenId", "bank", "bankCard", "zfbAccount"};
        UploadApi uploads = request.state().area(UploadApi.class);
        for (int i = 0; i < 5; i++) {
            photos[i] = request.get(fields[i]);
            if (uploads.file(user, photos[i]) == null) {
                return fail("请上传车辆照片并签字");
            }
        }
        bike.photos = photos;
        return ok("提交成功", null);
    }

    /**
     * Returning the rental: fields orderId (latitude), type (longitude) and mobile (the store). The
     * requested return, else with a store the request there, else the return stores (E2211).
     */
    private Map<String, Object> backRent(Request request, State.User user) {
        String lat = request.get("orderId");
        String lng = request.get("type");
        if (!located(lat, lng)) {
            return fail("请开启定位后重试");
        }
        List<JsonObject> stores = stores("back", Double.parseDouble(lat), Double.parseDouble(lng));
        String storeId = returns.get(user.id);
        if (storeId == null && request.get("mobile").isEmpty()) {
            JsonArray backlist = new JsonArray();
            for (JsonObject store : stores) {
                JsonObject row = copy(store, "id", "stname", "address", "distance", "lat", "lng");
                row.addProperty("isdef", "0");
                backlist.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("backlist", backlist);
            return OrderApi.answer("E2211", "", data);
        }
        if (storeId == null) {
            if (of(user).isEmpty()) {
                return fail("您当前没有可退租的设备");
            }
            storeId = request.get("mobile");
        }
        for (JsonObject store : stores) {
            if (store.get("id").getAsString().equals(storeId)) {
                returns.put(user.id, storeId);
                JsonObject data = copy(store, "stname", "address", "distance", "lat", "lng");
                data.add("servtel", store.get("phone"));
                return OrderApi.answer("", "退租申请已提交", data);
            }
        }
        return fail("退车点不存在");
    }

    static void register(StubServer server) {
        server.route("/api/Wallet/getUdeviceListsv1.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            State.User of = request.get("userid").isEmpty() ? user : request.state().users.get(request.get("userid"));
            if (of == null || of != user && !request.state().area(PackApi.class).isSub(user, of)) {
                return fail("无权查看该用户的设备");
            }
            return request.state().area(DeviceApi.class).lists(of, user);
        });
        server.route("/api/Udevice/setGpsLock.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            Device bike = request.state().area(DeviceApi.class).find(user, request.get("devid"), true);
            if (bike == null || !"1".equals(bike.get("gps")) || !bike.bound) {
                return fail("该车辆不能远程锁车");
            }
            boolean lock = "1".equals(request.get("isGpsLock"));
            if (bike.locked == lock) {
                return fail(lock ? "车辆已是锁定状态" : "车辆未锁定");
            }
            bike.locked = lock;
            return ok(lock ? "锁车成功" : "解锁成功", null);
        });
        server.route("/api/Udevice/scanBind.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(DeviceApi.class).bind(request, user);
        });
        server.route("/api/User/ubikeBindInfo.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            DeviceApi area = request.state().area(DeviceApi.class);
            Device bike = area.find(user, request.get("userId"), true);
            if (bike == null) {
                return fail("车辆不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasphoto", bike.bound || bike.photos != null ? "2" : "0");
            for (int i = 0; i < 5; i++) {
                data.addProperty("img" + (i + 1), bike.photos == null ? "" : bike.photos[i]);
            }
            data.add("note", area.seed.get("note"));
            return ok("", data);
        });
        server.route("/api/User/ubikeBind.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(DeviceApi.class).photos(request, user);
        });
        server.route("/api/Help/devtake.html", request -> {
            // fields imei (longitude) and orderSN (latitude)
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            if (!located(request.get("orderSN"), request.get("imei"))) {
                return fail("请开启定位后重试");
            }
            DeviceApi area = request.state().area(DeviceApi.class);
            JsonArray stlist = new JsonArray();
            for (JsonObject store : area.stores("take", Double.parseDouble(request.get("orderSN")), Double.parseDouble(request.get("imei")))) {
                JsonObject row = copy(store, "stname", "address", "distance", "optime", "phone", "lat", "lng");
                row.add("destr", area.seed.get("destr"));
                stlist.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("stlist", stlist);
            return ok("", data);
        });
        server.route("/api/Paybill/backRentV2.html", request -> {
            State.User user = request.user();
            return user == null ? fail("请先登录") : request.state().area(DeviceApi.class).backRent(request, user);
        });
        server.route("/api/Paybill/unbackRent.html", request -> {
            State.User user = request.user();
            if (user == null) {
                return fail("请先登录");
            }
            return request.state().area(DeviceApi.class).returns.remove(user.id) == null ? fail("没有待撤销的退租申请") : ok("已撤销退租申请", null);
        });
    }
}
