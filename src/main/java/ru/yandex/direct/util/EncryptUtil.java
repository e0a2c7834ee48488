/*
 * Converts strings to and from hex-encoded AES ciphertext, using the UTF-8 bytes of a string as
 * the key. encryptAes encrypts through doAes and then hex-encodes with toHexString, and decryptAes
 * reverses this through fromHexString and doAes. If any cipher step throws, encryptAes returns
 * plain hex of the UTF-8 text. decryptAes likewise returns the hex-decoded bytes as text.
 */
package ru.yandex.direct.util;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Работа с шифрованием данных AES и кодированием в Hex
 */
public final class EncryptUtil {
    private static final String AES = "AES";
    private static final String HEX_CHARS = "0123456789abcdef";

    /**
     * Декодируем данные из Hex и дешифруем AES ({@link Cipher#DECRYPT_MODE})
     */
    public static String decryptAes(String data, String secretKey) {
        Charset utf8 = Charset.forName("UTF-8");
        try {
            // Any exception, including one for a key whose length AES does not accept, lands in
            // the fallback below.
            byte[] decrypted = doAes(Cipher.DECRYPT_MODE, fromHexString(data), secretKey.getBytes(utf8));
            return new String(decrypted, utf8);
        } catch (Exception e) {
            return new String(fromHexString(data), utf8);
        }

    }

    /**
     * Шифруем данные AES ({@link Cipher#ENCRYPT_MODE}) + кодируем в Hex
     */
    public static String encryptAes(String data, String secretKey) {
        Charset utf8 = Charset.forName("UTF-8");
        try {
            byte[] encrypted = doAes(Cipher.ENCRYPT_MODE, data.getBytes(utf8), secretKey.getBytes(utf8));
            return toHexString(encrypted);

        } catch (Exception e) {
            return toHexString(data.getBytes(utf8));
        }
    }

    private static byte[] doAes(int mode, byte[] content, byte[] secretKey)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(secretKey, AES);
        // Only the algorithm name is given, so the cipher mode and padding are the provider's
        // defaults.
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(mode, keySpec);
        return cipher.doFinal(content);
    }


    /**
     * Переводим byte array в hex string
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // Masking with 0xff maps a negative byte into 0..255; for example, -1 becomes 255,
            // whose high nibble 15 and low nibble 15 both give "f".
            int c = aByte & 0xff;
            sb.append(HEX_CHARS.charAt(c >> 4));
            sb.append(HEX_CHARS.charAt(c & 0xf));
        }
        return sb.toString().trim();
    }

    /**
     * Переводим hex string в byte array
     */
    public static byte[] fromHexString(String str) {
        final int WHOLE = 2;
        // Two hex characters make one byte; with an odd length, the last character is ignored
        // because the loop needs a full pair.
        byte[] b = new byte[str.length() / WHOLE];
        for (int i = 0, j = 0; i + 1 < str.length(); ++j, i += WHOLE) {
            // Worked case "ff": 15 << 4 is 240, which the byte cast stores as -16; adding 15 then
            // gives -1, the byte 0xff.
            b[j] = (byte) (Character.digit(str.charAt(i), 16) << 4);
            b[j] += Character.digit(str.charAt(i + 1), 16);
        }

        return b;
    }

    private EncryptUtil() {
    }
}
