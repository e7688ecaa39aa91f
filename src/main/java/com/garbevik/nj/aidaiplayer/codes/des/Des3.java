package com.garbevik.nj.aidaiplayer.codes.des;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Encodes the passwords sent to the server: 3DES (ECB, PKCS5 padding) with the fixed key below,
 * then Base64. The same text always gives the same code, so what registration stored matches what
 * login sends.
 */
public class Des3 {

    private static final String KEY = "aidaiplayer-password-key";

    public static String encode(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                .generateSecret(new DESedeKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
