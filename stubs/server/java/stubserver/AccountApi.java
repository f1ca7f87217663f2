// Stand-in backend (not part of the app): log-in screen, accounts and verification codes.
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
