/*
 * Part of the backend stand-in (see StubServer): what the server knows, seeded from seed.json.
 * Each API area keeps its own data in an object of its own class (area(...)).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class State {
    public final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Area codes and names, the same that the app's address picker shows (its asset file).
     */
    public final Map<String, String> regions = new LinkedHashMap<>();
    /**
     * The SMS stand-in: the last code sent to each phone.
     */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1000;

    public static class User {
        public String id;
        public String phone;
        public String realName = "";
        public String idCard = "";
        public String idAuth = "0";
        public final Set<String> tokens = new LinkedHashSet<>();
        public final Set<String> devices = new LinkedHashSet<>();
        /**
         * The user's entry in seed.json (empty for a new user).
         */
        public JsonObject seed = new JsonObject();
    }

    State(JsonObject seed) {
        this.seed = seed;
        try {
            for (String line : Files.readAllLines(Paths.get("src/main/assets/china_address.txt"), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    String[] codeName = line.trim().split(" ", 2);
                    regions.put(codeName[0], codeName[1]);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject entry = element.getAsJsonObject();
            User user = new User();
            user.id = entry.get("id").getAsString();
            user.phone = entry.get("phone").getAsString();
            user.realName = entry.get("real_name").getAsString();
            user.idCard = entry.get("id_card").getAsString();
            user.idAuth = entry.get("id_auth").getAsString();
            user.seed = entry;
            users.put(user.id, user);
        }
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public User register(String phone) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    /**
     * Sends a code through the SMS stand-in: it goes to the log and stays in smsCodes.
     */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StubServer.LOG.info("[SMS] " + phone + ": " + code);
        return code;
    }

    /**
     * Takes the code sent to a phone if it matches; a code is good for one use.
     */
    public boolean takeSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T area(Class<T> type) {
        return (T) areas.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor(State.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
