// Stand-in backend (not part of the app): reads what the app encrypted with its public keys (assets
// rsa_public_key*.pem) using the private halves in stubs/server/keys/.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class Rsa {

    public static final String KEYS = "stubs/server/keys/";

    /** Base64 of RSA/ECB/PKCS1Padding blocks (one per key length) → the UTF-8 text. */
    public static String decrypt(String base64, String keyFile) throws Exception {
        String pem = new String(StubServer.readFile(new File(KEYS + keyFile)), StandardCharsets.US_ASCII);
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[^-]+-----", ""));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        int block = (((RSAPrivateCrtKey) key).getModulus().bitLength() + 7) / 8;
        byte[] data = Base64.getDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
