/*
 * Builds the aptk request signature: getAptk hashes the user's id concatenated with their token,
 * and md5 turns the digest into lower-case hex.
 */
package com.android.jidian.client.pub;

import com.android.jidian.client.util.UserInfoHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request signature: the MD5 of the user's id and the token the login handed out.
 */
public class Md5 {

    public static String getAptk() {
        return md5(UserInfoHelper.getInstance().getUid() + UserInfoHelper.getInstance().getToken());
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // Masking with 0xff avoids sign extension, so byte -1 prints as ff. The 16 digest
                // bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }
}
