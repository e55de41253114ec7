/*
 * Wraps Android's Base64 codec with the URL-safe and no-wrap flags in both directions, so encoded
 * text uses '-' and '_' in place of '+' and '/' and has no line breaks. Before encoding, a string
 * is turned into bytes with a charset name that the static initializer builds once.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * base64 编码、解码
 */
public final class Base64Utils {

    private static final String charsetName;

    // Decodes the charset name used by encodeBase64.
    static {
        // Each character is XORed in place with one of five key values, picked by its position
        // modulo 5, and the result is interned as the charset name.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length > pos) {
            do {
                int keyIndex = pos;
                while (true) {
                    char c = chars[pos];
                    int mod = keyIndex % 5;
                    chars[pos] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 30 : 31 : 90 : 26 : 48));
                    keyIndex++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = keyIndex;
            } while (length > pos);
        }
        charsetName = new String(chars).intern();
    }

    /**
     * BASE64解码
     */
    public static byte[] decodeBase64(String key) {
        return Base64.decode(key, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * BASE64编码
     */
    public static String encodeBase64(String key) {
        try {
            byte[] textByte = key.getBytes(charsetName);

            return encodeBytes(textByte);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset name is not supported, so callers must handle a null
        // result.
        return null;
    }

    public static String encodeBytes(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE);
    }

}
