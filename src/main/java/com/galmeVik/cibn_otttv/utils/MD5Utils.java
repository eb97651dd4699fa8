/*
 * Hashes a string with MD5 and renders the 16-byte digest as hex. The checked Exception covers a
 * missing algorithm or charset.
 */
package com.galmeVik.cibn_otttv.utils;

import java.security.MessageDigest;

public class MD5Utils {

    /**
     * 32-character lowercase hex MD5 of the UTF-8 bytes.
     */
    public static String md5Encode(String inStr) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(inStr.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // b & 0xff widens the signed byte to the range 0 to 255, so -1 becomes 255 and prints
            // as "ff". %02x pads small values, so 10 becomes "0a".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
