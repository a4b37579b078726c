/*
 * Computes SHA-1 and MD5 digests of strings and returns them as lower-case hex. SHA-1 encodes each
 * byte with its own nibble loop, while MD5 uses the Integer.toString offset trick.
 */
package edu.pribenor.ess.androidapp.shared;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityHash {
    /**
     * The do-while runs twice per byte, first for the high nibble and then for the low one, so
     * 0xA3 gives "a3". The mask after >>> keeps negative bytes correct.
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            int halfbyte = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                buf.append((0 <= halfbyte) && (halfbyte <= 9)
                        ? (char) ('0' + halfbyte)
                        : (char) ('a' + (halfbyte - 10)));
                halfbyte = b & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    /**
     * Returns 40 hex characters.
     */
    public static String SHA1(String text)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");

        // ISO-8859-1 gives one byte per char, but a surrogate pair becomes a single byte.
        byte[] bytes = text.getBytes("iso-8859-1");
        md.update(bytes, 0, bytes.length);
        byte[] sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    public static String md5(String s)
    throws NoSuchAlgorithmException {
        // A null input returns null, and getBytes uses the platform default charset.
        if (s == null) { return null; }

        MessageDigest m;
        m = MessageDigest.getInstance("MD5");
        m.update(s.getBytes());
        byte[] digest = m.digest();
        StringBuffer digestHexStr = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Adding 0x100 forces three hex digits, so substring(1) keeps the leading zero: 0x0f
            // becomes "10f", which becomes "0f". The result is 32 characters long.
            digestHexStr.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
        }
        return digestHexStr.toString();
    }
}
