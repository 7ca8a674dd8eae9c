// Stand-in for the bundled OPay cashier SDK's missing HmacSha512Signer: signs a request body with HMAC-SHA512.
package team.opay.business.cashier.sdk;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha512Signer {

    private HmacSha512Signer() {
    }

    /**
     * The HMAC-SHA512 of data (UTF-8) under key (UTF-8), as lower-case hex.
     */
    public static String hmacSha512Hex(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
        byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
