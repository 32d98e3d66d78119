/*
 * Tests TokenHelper.resolveUserToken against tokens that JwtHelper.generateToken builds from an
 * RSA key pair made once for the class. A valid token must resolve with its claims intact. An
 * expired token, a token signed by another key and a token whose payload was swapped must each
 * fail with a ServiceException that carries the expected error code.
 */
package com.selsafen.ums.common.token;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.ums.common.constant.TokenInfoTypeEnum;
import com.selsafen.ums.common.errorcode.CommonErrCodeEnum;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class TokenHelperTest {

    /**
     * Made once when the class loads and shared by all the tests; it must be declared before
     * PUBLIC_KEY because static initializers run in source order.
     */
    private static final KeyPair KEYS = newKeyPair();

    private static final String PUBLIC_KEY = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a token with fixed claims, so only the user name, the signing key and expire vary;
     * expire -1 yields a token that has already expired.
     */
    private static String token(String username, KeyPair keys, int expire) throws Exception {
        TokenInfo info = new TokenInfo();
        info.setUid("42");
        info.setUsername(username);
        info.setType(TokenInfoTypeEnum.USER.getCode());
        info.setTid(7);
        info.setSystem(1);
        info.setUserAposId("42");
        return JwtHelper.generateToken(info, keys.getPrivate().getEncoded(), expire);
    }

    /**
     * Returns the error code of the thrown ServiceException; the test fails if nothing is thrown
     * or another exception type is thrown.
     */
    private static String resolveError(String token) {
        return assertThrows(ServiceException.class, () -> TokenHelper.resolveUserToken(token, PUBLIC_KEY)).getCode();
    }

    @Test
    void tokenResolvesWithThePublicKey() throws Exception {
        TokenInfo info = TokenHelper.resolveUserToken(token("admin", KEYS, 60), PUBLIC_KEY);
        // uid was set as the string "42", and getUserId gives it back as the Integer 42.
        assertEquals(Integer.valueOf(42), info.getUserId());
        assertEquals("admin", info.getUsername());
        assertEquals("user", info.getType());
        assertEquals(Integer.valueOf(7), info.getTid());
        assertEquals(Integer.valueOf(1), info.getSystem());
    }

    @Test
    void expiredTokenIsRefused() throws Exception {
        assertEquals(CommonErrCodeEnum.TOKEN_EXPIRED.getCode(), resolveError(token("admin", KEYS, -1)));
    }

    @Test
    void foreignOrAlteredTokenIsRefused() throws Exception {
        assertEquals(CommonErrCodeEnum.TOKEN_ERROR.getCode(), resolveError(token("admin", newKeyPair(), 60)));
        String[] genuine = token("admin", KEYS, 60).split("\\.");
        String[] other = token("root", KEYS, 60).split("\\.");
        // Keeps the header and signature of the admin token but takes the root payload, so the
        // signature no longer matches the content.
        String altered = genuine[0] + "." + other[1] + "." + genuine[2];
        assertEquals(CommonErrCodeEnum.TOKEN_ERROR.getCode(), resolveError(altered));
    }
}
