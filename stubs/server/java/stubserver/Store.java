// Stand-in backend's in-memory store (not part of the app): tables of JSON rows seeded from one data file,
// sessions, verification codes, and files (under stubs/server/files, plus uploads).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String FILES = "stubs/server/files";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** image code per device id */
    private final Map<String, String> imageCodes = new HashMap<>();
    /** e-mail or SMS code per "purpose:address" */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final File seedFile;
    private final File filesDir;

    Store(File seedFile) throws IOException {
        this.seedFile = seedFile;
        this.filesDir = new File(seedFile.getParentFile(), "files");
        reset();
    }

    public static Store load(File seed) throws IOException {
        return new Store(seed);
    }

    /** Back to the seed data: tables reloaded, sessions, codes and uploads dropped. */
    public final synchronized void reset() throws IOException {
        tables.clear();
        tokens.clear();
        imageCodes.clear();
        codes.clear();
        uploads.clear();
        String json = new String(StubServer.readFile(seedFile), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(table.getKey(), rows);
        }
    }

    // ---------------- tables ----------------

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, int id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row with the next free id (and a createTime when it has none). */
    public JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, r.get("id").getAsInt());
        }
        row.addProperty("id", id + 1);
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, int id) {
        return table(table).remove(find(table, id));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Rows whose text fields contain the keyword (all rows for an empty keyword). */
    public static Predicate<JsonObject> matches(String keyWord, String... fields) {
        return row -> {
            if (keyWord == null || keyWord.isEmpty()) {
                return true;
            }
            for (String field : fields) {
                if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().contains(keyWord)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** Rows whose comma-separated "tagIds" holds the tag (all rows for a null tag). */
    public static Predicate<JsonObject> tagged(Integer tagId) {
        return row -> tagId == null || ("," + str(row, "tagIds") + ",").contains("," + tagId + ",");
    }

    /** Sorts by a numeric field, "ASC" or "DESC"; no field keeps the stored order (newest first). */
    public static void sort(List<JsonObject> rows, String field, String type) {
        if (field == null || field.isEmpty()) {
            return;
        }
        Comparator<JsonObject> byField = Comparator.comparingDouble(r -> r.has(field) ? r.get(field).getAsDouble() : 0);
        rows.sort("ASC".equalsIgnoreCase(type) ? byField : byField.reversed());
    }

    /** One page (1-based; size 0 means 20) as {list: [...]}. */
    public static JsonObject page(List<JsonObject> rows, int page, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", rows.size());
        return data;
    }

    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    // ---------------- what users do with items (shared by every area) ----------------

    /** collectFlag of the "collects" rows: 1 collect, 2 like, 3 follow, 4 unlike */
    public static final int COLLECT = 1, PRAISE = 2, FOLLOW = 3, UNPRAISE = 4;

    private boolean has(JsonObject user, int module, int targetId, int flag) {
        return user != null && !where("collects", c -> c.get("userId").getAsInt() == user.get("id").getAsInt()
                && c.get("module").getAsInt() == module && c.get("targetId").getAsInt() == targetId
                && c.get("collectFlag").getAsInt() == flag).isEmpty();
    }

    private int count(int module, int targetId, int flag) {
        return where("collects", c -> c.get("module").getAsInt() == module && c.get("targetId").getAsInt() == targetId
                && c.get("collectFlag").getAsInt() == flag).size();
    }

    /** A copy of an item of the module with the user's marks on it (isCollect, isPraise, isUnPraise, isFollow)
     *  and its counts (praiseCount, unPraiseCount). */
    public JsonObject withState(JsonObject row, JsonObject user, int module) {
        JsonObject copy = row.deepCopy();
        int id = row.get("id").getAsInt();
        copy.addProperty("isCollect", has(user, module, id, COLLECT));
        copy.addProperty("isPraise", has(user, module, id, PRAISE));
        copy.addProperty("isUnPraise", has(user, module, id, UNPRAISE));
        copy.addProperty("isFollow", has(user, module, id, FOLLOW));
        copy.addProperty("praiseCount", count(module, id, PRAISE));
        copy.addProperty("unPraiseCount", count(module, id, UNPRAISE));
        return copy;
    }

    /** Notes that the user opened an item of the module (browsing history, newest first). */
    public void viewed(JsonObject user, int module, int contentId, int contentType, String title, String summary, String cover) {
        int userId = user.get("id").getAsInt();
        table("history").removeIf(h -> h.get("userId").getAsInt() == userId && h.get("historyType").getAsInt() == module
                && h.get("contentId").getAsInt() == contentId);
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("historyType", module);
        row.addProperty("contentId", contentId);
        row.addProperty("contentType", contentType);
        row.addProperty("historyTitle", title);
        row.addProperty("historyAbstract", summary);
        row.addProperty("historyCover", cover);
        insert("history", row);
    }

    /** A message to the user: msgType 1 subscription, 2 notice, 3 consultation; mapType/mapId what it points to. */
    public JsonObject message(int userId, int msgType, int mapType, int mapId, String title, String message) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("msgType", msgType);
        row.addProperty("mapType", mapType);
        row.addProperty("mapId", mapId);
        row.addProperty("title", title);
        row.addProperty("message", message);
        row.addProperty("isRead", 0);
        return insert("messages", row);
    }

    // ---------------- sessions ----------------

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", id);
    }

    // ---------------- codes ----------------

    /** A new image code for the device, printed on the console. */
    public String newImageCode(String imei) {
        String code = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
        imageCodes.put(imei, code);
        System.out.println("[stub server] image code for device " + imei + ": " + code);
        return code;
    }

    public String imageCode(String imei) {
        return imageCodes.get(imei);
    }

    /** Checks the device's image code; a code is good for one check. */
    public boolean checkImageCode(String imei, String code) {
        String expected = imageCodes.remove(imei);
        return expected != null && code != null && expected.equalsIgnoreCase(code.trim());
    }

    /** A new 6-digit code "sent" to the address for the purpose, printed on the console. */
    public String newCode(String purpose, String address) {
        String code = randomCode("0123456789", 6);
        codes.put(purpose + ":" + address, code);
        System.out.println("[stub server] code for " + purpose + " to " + address + ": " + code);
        return code;
    }

    public String code(String purpose, String address) {
        return codes.get(purpose + ":" + address);
    }

    /** Checks a sent code; a right code is used up. */
    public boolean checkCode(String purpose, String address, String code) {
        String key = purpose + ":" + address;
        if (code != null && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    private static String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    // ---------------- files ----------------

    /** Stores uploaded bytes and returns their key, served back under /file/. */
    public String upload(byte[] bytes, String extension) {
        String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + extension;
        uploads.put("/file/" + key, bytes);
        return key;
    }

    /** The bytes served for a GET path: uploads, then stubs/server/files (under /file/ or /api/). */
    public byte[] file(String path) throws IOException {
        String clean = path.replaceAll("/+", "/");
        if (uploads.containsKey(clean)) {
            return uploads.get(clean);
        }
        for (String prefix : new String[]{"/file/", "/api/"}) {
            if (clean.startsWith(prefix)) {
                File file = new File(filesDir, clean.substring(prefix.length()));
                if (!clean.contains("..") && file.isFile()) {
                    return StubServer.readFile(file);
                }
            }
        }
        return null;
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".wav")) return "audio/wav";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
