// Stand-in backend (not part of the app): phone binding, password change, profile and avatar, family accounts, browsing history.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static stubserver.AccountApi.byAccount;
import static stubserver.AccountApi.isPhone;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ProfileApi {

    /** profile fields that updateUserInfo may set (the id says whose) */
    private static final String[] PROFILE = {"age", "annualIncome", "birthday", "childStatus", "education", "headUrl",
            "idCardNumber", "location", "maritalStatus", "nation", "nickname", "occupation", "postType", "rank", "realname",
            "title", "childCompany", "identity"};

    static void register(StubServer server) {
        Store store = server.store;

        // ---------------- phone and password ----------------
        server.route("/bindPhone", req -> {
            String phone = req.str("phone");
            JsonElement error = phoneInUse(store, req.user, phone);
            if (error != null) {
                return error;
            }
            if (!store.checkCode("4", phone, req.str("smsCode"))) {
                return fail(1104, "手机验证码错误");
            }
            req.user.addProperty("phoneNumber", phone);
            return ok(null);
        });
        // step 1 of changing the phone: the code sent to the bound phone; data = the token step 2 sends back
        server.route("/checkPhone", req -> {
            String phone = Store.str(req.user, "phoneNumber");
            if (phone == null || !store.checkCode("5", phone, req.str("smsCode"))) {
                return fail(1104, "手机验证码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject check = new JsonObject();
            check.addProperty("userId", req.userId());
            check.addProperty("imei", req.str("imei"));
            check.addProperty("token", token);
            store.insert("phoneChecks", check);
            return ok(token);
        });
        server.route("/updatePhone", req -> {
            String phone = req.str("newPhone");
            List<JsonObject> checks = store.where("phoneChecks", c -> c.get("userId").getAsInt() == req.userId()
                    && Store.str(c, "token").equals(req.str("checkToken")) && Store.str(c, "imei").equals(req.str("imei")));
            if (checks.isEmpty()) {
                return fail(1002, "请先验证原手机");
            }
            JsonElement error = phoneInUse(store, req.user, phone);
            if (error != null) {
                return error;
            }
            if (!store.checkCode("6", phone, req.str("smsCode"))) {
                return fail(1104, "手机验证码错误");
            }
            store.delete("phoneChecks", checks.get(0).get("id").getAsInt());
            req.user.addProperty("phoneNumber", phone);
            return ok(null);
        });
        server.route("/updatePass", req -> {
            String password = req.str("newPassword");
            if (!Store.str(req.user, "password").equals(req.str("oldPassword"))) {
                return fail(1108, "原始密码错误");
            }
            if (password == null || password.length() < 6) {
                return fail(1003, "密码无效");
            }
            req.user.addProperty("password", password);
            return ok(null);
        });

        // ---------------- profile and avatar ----------------
        server.route("/getUserInfo", req -> ok(AccountApi.userInfo(req.user)));
        server.route("/getSubUserInfo", req -> {
            JsonObject user = store.find("users", req.integer("userId", 0));
            if (user == null) {
                return fail(1101, "用户不存在");
            }
            if (!mayEdit(req.user, user)) {
                return fail(1002, "越权访问");
            }
            return ok(AccountApi.userInfo(user));
        });
        server.route("/updateUserInfo", req -> {
            JsonObject user = store.find("users", req.integer("id", 0));
            if (user == null) {
                return fail(1101, "用户不存在");
            }
            if (!mayEdit(req.user, user)) {
                return fail(1002, "越权访问");
            }
            // 0: no unit picked on the screen, the unit stays
            int companyId = req.integer("companyId", 0);
            JsonObject company = store.find("companies", companyId);
            if (companyId != 0 && company == null) {
                return fail(1001, "参数错误");
            }
            for (String field : PROFILE) {
                if (req.body.has(field) && !req.body.get(field).isJsonNull()) {
                    user.addProperty(field, req.str(field));
                }
            }
            // an avatar sent back as its full address is stored as its key
            String head = Store.str(user, "headUrl");
            if (head != null && head.startsWith(req.base + "/file/")) {
                user.addProperty("headUrl", head.substring((req.base + "/file/").length()));
            }
            if (req.integer("sex") != null) {
                user.addProperty("sex", req.integer("sex"));
            }
            if (company != null) {
                user.addProperty("companyId", companyId);
                user.addProperty("company", Store.str(company, "name"));
            }
            String birthday = req.str("birthday");
            if (birthday != null && birthday.matches("\\d{4}-.*")) {
                user.addProperty("age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
            }
            return ok(null);
        });
        // the cropped avatar: raw JPEG (or PNG) bytes, kept by the store and served under /file/<key>
        server.route("/uploadImg", req -> {
            byte[] b = req.raw;
            boolean jpeg = b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8;
            boolean png = b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            if (b.length == 0) {
                return fail(2000, "文件上传失败");
            }
            if (!jpeg && !png) {
                return fail(2001, "不支持的文件类型");
            }
            JsonObject data = new JsonObject();
            data.addProperty("key", store.upload(b, jpeg ? ".jpg" : ".png"));
            return ok(data);
        });

        // ---------------- family accounts ----------------
        server.route("/accountList", req -> {
            int userId = req.integer("userId", 0);
            if (userId != req.userId()) {
                return fail(1002, "越权访问");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sub : store.where("users", u -> isChildOf(u, userId))) {
                JsonObject row = new JsonObject();
                int id = sub.get("id").getAsInt();
                String name = Store.str(sub, "realname");
                row.addProperty("id", id);
                row.addProperty("realname", name);
                // counselling bookings of the family member: its own, or made for it by the main account
                row.addProperty("consultCount", store.where("bookings", b -> b.has("userId")
                        && (b.get("userId").getAsInt() == id || b.get("userId").getAsInt() == userId
                        && name != null && name.equals(Store.str(b, "patientName")))).size());
                rows.add(row);
            }
            return ok(Store.array(rows));
        });
        server.route("/addAccount", req -> {
            String phone = req.str("phone");
            String password = req.str("password");
            String realname = req.str("realname");
            if (req.integer("parentUserId", 0) != req.userId() || !isMain(req.user)) {
                return fail(1002, "越权访问");
            }
            if (realname == null || realname.isEmpty() || req.str("relation") == null) {
                return fail(1001, "参数错误");
            }
            JsonElement error = phoneInUse(store, req.user, phone);
            if (error != null) {
                return error;
            }
            if (password == null || password.length() < 6) {
                return fail(1003, "密码无效");
            }
            if (!store.checkCode("3", phone, req.str("smsCode"))) {
                return fail(1104, "手机验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("pid", req.userId());
            user.add("email", null);
            user.addProperty("phoneNumber", phone);
            user.addProperty("password", password);
            user.addProperty("nickname", realname);
            user.addProperty("realname", realname);
            user.addProperty("headUrl", "");
            user.addProperty("relation", req.str("relation"));
            if (req.integer("sex") != null) {
                user.addProperty("sex", req.integer("sex"));
            }
            user.addProperty("company", Store.str(req.user, "company"));
            user.addProperty("companyId", req.user.get("companyId").getAsInt());
            store.insert("users", user);
            user.addProperty("uid", "U" + (10000 + user.get("id").getAsInt()));
            return ok(null);
        });
        server.route("/deleteAccount", req -> {
            int id = req.integer("subUserId", 0);
            JsonObject sub = store.find("users", id);
            if (sub == null) {
                return fail(1101, "用户不存在");
            }
            if (!isChildOf(sub, req.userId())) {
                return fail(1002, "越权访问");
            }
            store.delete("users", id);
            store.table("history").removeIf(h -> h.get("userId").getAsInt() == id);
            return ok(null);
        });

        // ---------------- browsing history ----------------
        server.route("/historyPage", req -> {
            List<JsonObject> rows = store.where("history", h -> h.get("userId").getAsInt() == req.userId());
            rows.sort(Comparator.comparing((JsonObject h) -> Store.str(h, "createTime"))
                    .thenComparingInt(h -> h.get("id").getAsInt()).reversed());
            return ok(Store.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 0)));
        });
        server.route("/deleteHistory", req -> {
            String ids = req.str("ids");
            if (ids == null || ids.trim().isEmpty()) {
                return fail(1001, "参数错误");
            }
            List<String> list = Arrays.asList(ids.split(","));
            store.table("history").removeIf(h -> h.get("userId").getAsInt() == req.userId()
                    && list.contains(h.get("id").getAsString()));
            return ok(null);
        });
    }

    /** null when the phone may be bound to the user, else the failure reply */
    private static JsonElement phoneInUse(Store store, JsonObject user, String phone) {
        if (!isPhone(phone)) {
            return fail(5001, "请输入正确手机号");
        }
        JsonObject owner = byAccount(store, phone);
        if (owner == user) {
            return fail(1109, "已绑定此手机号");
        }
        if (owner != null) {
            return fail(1110, "此手机号已经绑定了其它账户");
        }
        return null;
    }

    private static boolean isMain(JsonObject user) {
        return !user.has("pid") || user.get("pid").isJsonNull();
    }

    private static boolean isChildOf(JsonObject user, int parentId) {
        return !isMain(user) && user.get("pid").getAsInt() == parentId;
    }

    /** a user edits and views himself and, as a main account, his family accounts */
    private static boolean mayEdit(JsonObject me, JsonObject user) {
        return user == me || isChildOf(user, me.get("id").getAsInt());
    }
}
