/*
 * Turns two Base64 strings into AES-decrypted bytes through a static helper, and keeps a lazily
 * created shared instance together with static fields for other code to read.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Tools;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.datamodel.AppStructureBase;

public class AppTimeHandler {
    public static String nmfg = "/";

    public static AppTimeHandler instance ;

    public static AppStructureBase appStructureBase;
    /**
     * Both strings are Base64-decoded with the DEFAULT flag (0); the first becomes the AES key, so
     * it must decode to 16, 24 or 32 bytes or init throws InvalidKeyException. Any cipher or
     * padding failure propagates to the caller.
     */
    public static byte[] decrypt(String saltStr, String encodedStr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = Base64.decode(saltStr, 0);
        byte[] encBytes = Base64.decode(encodedStr, 0);

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        // The bare "AES" transformation leaves the mode and padding to the provider's default.
        Cipher cipher = Cipher.getInstance("AES");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec);
        return cipher.doFinal(encBytes);
    }

    public static AppTimeHandler getInstance() {

        if (instance != null)
        {
            return instance;
        }
        else
        {
            instance = new AppTimeHandler();
            return instance;
        }
    }

}
