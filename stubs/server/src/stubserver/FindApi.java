/*
 * Part of the backend stand-in (see StubServer): the find tab's activities for a location, their
 * H5 pages, and the charge sites near a location with their cabinets' battery counts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

public class FindApi {
    /**
     * How near a charge site must be to be shown, in km.
     */
    static final double SITE_RADIUS = 5;

    static void register(StubServer server) {
        for (JsonElement activity : server.state().seed.getAsJsonArray("activities")) {
            server.route(activity.getAsJsonObject().get("url").getAsString(), request -> page(activity(request)));
        }
        // Activities whose area (a centre and a radius in km) holds the location.
        server.route("/api/Find/indexV2.html", request -> {
            double[] at = location(request.get("lat"), request.get("lng"));
            if (at == null) {
                return fail("请开启定位后重试");
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : request.state().seed.getAsJsonArray("activities")) {
                JsonObject activity = element.getAsJsonObject();
                if (km(at, activity) <= activity.get("radius").getAsDouble()) {
                    JsonObject item = new JsonObject();
                    item.add("title", activity.get("title"));
                    item.add("imgurl", activity.get("imgurl"));
                    item.addProperty("url", server.baseUrl() + activity.get("url").getAsString());
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("actlist", list);
            return ok("", data);
        });
        // The app sends latitude and longitude first and second (fields searchKeyword and startPoint).
        server.route("/api/Map/getAllMarker.html", request -> {
            double[] at = location(request.get("searchKeyword"), request.get("startPoint"));
            if (at == null) {
                return fail("请开启定位后重试");
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement element : request.state().seed.getAsJsonArray("sites")) {
                JsonObject site = element.getAsJsonObject().deepCopy();
                site.addProperty("distance", Math.round(km(at, site) * 100) / 100.0);
                if (site.get("distance").getAsDouble() <= SITE_RADIUS) {
                    near.add(site);
                }
            }
            near.sort(Comparator.comparingDouble(site -> site.get("distance").getAsDouble()));
            return ok("", near);
        });
    }

    private static JsonObject activity(Request request) {
        for (JsonElement element : request.state().seed.getAsJsonArray("activities")) {
            if (element.getAsJsonObject().get("url").getAsString().equals(request.path)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no activity at " + request.path);
    }

    /**
     * The activity's page: its text and buttons that call the app's JS bridge (window.Android).
     */
    private static String page(JsonObject a) {
        String title = a.get("title").getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + a.get("content").getAsString() + "</p>"
                + "<p><button onclick=\"Android.onClickCopy(location.href)\">复制活动链接</button> "
                + "<button onclick=\"Android.showDialog('" + a.get("content").getAsString() + "')\">活动规则</button> "
                + "<button onclick=\"Android.callPhone('" + a.get("phone").getAsString() + "')\">联系客服</button> "
                + "<button onclick=\"Android.startNavigation('" + title + "','" + a.get("address").getAsString() + "','"
                + a.get("lat").getAsString() + "','" + a.get("lng").getAsString() + "')\">到店导航</button></p>"
                + "<p><button onclick=\"Android.takePhoto('onPhoto')\">上传照片</button><br><img id=\"photo\" width=\"160\"></p>"
                + "<p><input id=\"mobile\" placeholder=\"手机号\"> <button onclick=\"Android.sendMsg("
                + "document.getElementById('mobile').value)\">获取验证码</button></p>"
                + "<script>function onPhoto(url) { document.getElementById('photo').src = url; }</script></body></html>";
    }

    /**
     * {lat, lng} from the sent strings, or null if they are no place.
     */
    private static double[] location(String lat, String lng) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The great-circle distance from the location to the place's lat / lng, in km.
     */
    private static double km(double[] at, JsonObject place) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(place.get("lat").getAsDouble());
        double dLng = Math.toRadians(place.get("lng").getAsDouble() - at[1]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
