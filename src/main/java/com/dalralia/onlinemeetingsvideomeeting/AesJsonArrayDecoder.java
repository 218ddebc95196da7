/*
 * Decodes Base64 input, decrypts it with AES in CBC mode under a fixed key and IV, and parses the
 * resulting text as a JSON array. Any failure along the way, whether in decoding, decryption or
 * JSON parsing, prints the stack trace and returns null instead of throwing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

public abstract class AesJsonArrayDecoder {
    public static JSONArray decryptToJsonArray(byte[] encrypted) {
        try {
            // Flag 0 is Base64.DEFAULT, the standard alphabet.
            byte[] bytes = Base64.decode(encrypted, 0);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec("AES_KEY_PLACEHOLDER_32_CHARS_XXX".getBytes(), "AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, new IvParameterSpec("IV_PLACEHOLDER16".getBytes()));
            byte[] decrypted = cipher.doFinal(bytes);
            String decryptMessage = new String(decrypted);
            JSONArray jsonArray = new JSONArray(decryptMessage);
            return jsonArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
