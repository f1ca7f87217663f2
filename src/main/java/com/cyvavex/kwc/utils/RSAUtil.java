/*
 * Loads an RSA public key from PEM text and encrypts UTF-8 strings with it, producing Base64 text.
 * loadPublicKey drops the armor lines, Base64-decodes the remaining body and builds an X.509 key.
 * encryptData takes that key and splits the plaintext into chunks that fit one PKCS#1 v1.5 block.
 * It encrypts each chunk with the same Cipher and Base64-encodes the joined ciphertext once at the
 * end.
 */
package com.cyvavex.kwc.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密。公钥为 PEM（-----BEGIN PUBLIC KEY-----，X.509）。
 * 明文按 UTF-8 取字节，超过一块时分块加密（每块 密钥字节数-11），密文块依次拼接后整体 Base64（不换行）。
 * 解密方按密钥字节数（2048 位为 256 字节）切块，RSA/ECB/PKCS1Padding 逐块解密后拼接。
 */
public class RSAUtil {

    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    //PKCS#1 v1.5 填充占 11 字节
    private static final int PADDING_SIZE = 11;

    /**
     * 从 PEM 流读取公钥（忽略 "-----" 开头的行）
     */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        // The finally block closes the caller's stream on success and on failure, so the stream
        // cannot be read again afterwards.
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Header and footer lines are skipped. Every other line, blank lines included, is
                // trimmed and appended, so the Base64 body becomes one continuous string.
                if (line.startsWith("-----")) {
                    continue;
                }
                sb.append(line.trim());
            }
            byte[] keyBytes = Base64.decode(sb.toString(), Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } finally {
            in.close();
        }
    }

    /**
     * 公钥加密，返回 Base64 字符串
     */
    public static String encryptData(String data, PublicKey publicKey) throws Exception {
        byte[] plain = data.getBytes(Charset.forName("UTF-8"));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The modulus length in bytes, rounded up. A 2048-bit modulus gives (2048 + 7) / 8 = 256,
        // so blockSize is 245.
        int keySize = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8;
        int blockSize = keySize - PADDING_SIZE;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: 600 plaintext bytes with a 256-byte key give chunks of 245, 245 and 110, which
        // encrypt to 3 × 256 = 768 bytes. Empty input skips the loop and encodes zero bytes.
        // doFinal returns the cipher to its initialized state, so one instance serves every chunk.
        for (int offset = 0; offset < plain.length; offset += blockSize) {
            int len = Math.min(blockSize, plain.length - offset);
            out.write(cipher.doFinal(plain, offset, len));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
