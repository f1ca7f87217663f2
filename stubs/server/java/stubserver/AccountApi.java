// Stand-in backend (not part of the app): log-in, registration, finding the password, accounts and verification codes.
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class AccountApi {

    static void register(StubServer server) {
        Store store = server.store;
        server.openRoute("/getImageCode", req -> ok(imagePng(store.newImageCode(req.str("imei")))));
        server.openRoute("/getCompany", req -> ok(Store.array(store.table("companies"))));
        server.openRoute("/dictionaries", req -> ok(Store.array(store.table("dictionaries"))));
        server.openRoute("/getLastV", req -> {
            JsonObject version = AppInfoApi.newestVersion(store).deepCopy();
            String url = Store.str(version, "downloadUrl");
            version.addProperty("downloadUrl", url == null || url.isEmpty() ? "" : req.base + "/file/" + url);
            return version;
        });
        server.openRoute("/login", req -> {
            if (!store.checkImageCode(req.str("imei"), req.str("imageCode"))) {
                return fail(1106, "图形验证码错误");
            }
            JsonObject user = byAccount(store, req.str("account"));
            if (user == null) {
                return fail(1101, "用户不存在");
            }
            if (!Store.str(user, "password").equals(req.str("password"))) {
                return fail(1102, "用户密码错误");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.login(user));
            data.add("userInfo", userInfo(user));
            return ok(data);
        });
        // e-mail codes: one purpose for registering and finding the password
        server.openRoute("/getEmailCode", req -> {
            String email = req.str("email");
            if (!store.checkImageCode(req.str("imei"), req.str("imageCode"))) {
                return fail(1106, "图形验证码错误");
            }
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail(1001, "邮箱格式不正确");
            }
            store.newCode("email", email);
            return ok(null);
        });
        server.openRoute("/register", req -> {
            String email = req.str("email");
            String password = req.str("password");
            JsonObject company = store.find("companies", req.integer("companyId", 0));
            if (company == null || email == null) {
                return fail(1001, "参数错误");
            }
            if (!email.endsWith("@" + Store.str(company, "mailSuffix")) || email.indexOf('@') == 0) {
                return fail(1001, "请使用所在单位的邮箱注册");
            }
            if (byAccount(store, email) != null) {
                return fail(1107, "该邮箱已经被注册");
            }
            if (password == null || password.length() < 6) {
                return fail(1003, "密码无效");
            }
            if (!store.checkCode("email", email, req.str("emailCode"))) {
                return fail(1105, "邮箱验证码错误");
            }
            JsonObject user = new JsonObject();
            user.add("pid", null);
            user.addProperty("email", email);
            user.add("phoneNumber", null);
            user.addProperty("password", password);
            user.addProperty("nickname", email.substring(0, email.indexOf('@')));
            user.addProperty("headUrl", "");
            user.addProperty("company", Store.str(company, "name"));
            user.addProperty("companyId", company.get("id").getAsInt());
            store.insert("users", user);
            user.addProperty("uid", "U" + (10000 + user.get("id").getAsInt()));
            return ok(null);
        });
        // SMS codes; purpose 2 find password (before login), 3 family account, 4 bind, 5 old phone, 6 new phone
        server.openRoute("/getPhoneCode", req -> {
            String phone = req.str("phone");
            String purpose = req.str("purpose");
            if (!store.checkImageCode(req.str("imei"), req.str("imageCode"))) {
                return fail(1106, "图形验证码错误");
            }
            if (!isPhone(phone)) {
                return fail(5001, "请输入正确手机号");
            }
            JsonObject owner = byAccount(store, phone);
            if ("2".equals(purpose)) {
                if (owner == null) {
                    return fail(1101, "用户不存在");
                }
            } else if ("3".equals(purpose) || "4".equals(purpose) || "5".equals(purpose) || "6".equals(purpose)) {
                if (req.user == null) {
                    return fail(401, "请先登录");
                }
                if ("5".equals(purpose)) {
                    if (!phone.equals(Store.str(req.user, "phoneNumber"))) {
                        return fail(1001, "该手机号不是当前绑定的手机号");
                    }
                } else if (owner == req.user) {
                    return fail(1109, "已绑定此手机号");
                } else if (owner != null) {
                    return fail(1110, "此手机号已经绑定了其它账户");
                }
            } else {
                return fail(1001, "参数错误");
            }
            store.newCode(purpose, phone);
            return ok(null);
        });
        server.openRoute("/findPassword", req -> {
            String account = req.str("account");
            String kind = req.str("kind");
            String password = req.str("newPassword");
            JsonObject user = byAccount(store, account);
            if (!"email".equals(kind) && !"phone".equals(kind)) {
                return fail(1001, "参数错误");
            }
            if (user == null || !account.equals(Store.str(user, kind.equals("email") ? "email" : "phoneNumber"))) {
                return fail(1101, "用户不存在");
            }
            if (password == null || password.length() < 6) {
                return fail(1003, "密码无效");
            }
            if (kind.equals("email") ? !store.checkCode("email", account, req.str("code"))
                    : !store.checkCode("2", account, req.str("code"))) {
                return fail(kind.equals("email") ? 1105 : 1104, kind.equals("email") ? "邮箱验证码错误" : "手机验证码错误");
            }
            user.addProperty("password", password);
            return ok(null);
        });
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The user whose e-mail or phone is the account. */
    static JsonObject byAccount(Store store, String account) {
        for (JsonObject user : store.table("users")) {
            if (account != null && (account.equals(Store.str(user, "email")) || account.equals(Store.str(user, "phoneNumber")))) {
                return user;
            }
        }
        return null;
    }

    /** The user as the log-in reply shows it: every field but the password. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }

    /** The code drawn on a small PNG, Base64-encoded. */
    static String imagePng(String code) throws IOException {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x4E8CEE));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(code, 14, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
