/*
 * Builds and reads RS256-signed JWTs that carry a TokenInfo's fields as named claims. The RSA key
 * comes either from a path or from raw bytes, and the static RsaKeyHelper turns it into a key. The
 * path-based generateToken writes only uid, username, type, system, tenantId and userAposId. The
 * byte-based one also writes userType, code, idcard, followerId, appCode and lastRefreshTime.
 * Reading goes through parserToken, which verifies the signature, and getInfoFromToken then copies
 * the claims back into a TokenInfo.
 */
package com.selsafen.ums.common.token;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

public abstract class JwtHelper {

    private static final String JWT_KEY_USER_ID = "uid";//用户ID

    private static final String JWT_KEY_USER_NAME = "username";//用户名
    private static final String JWT_KEY_TYPE = "type";
    private static final String JWT_KEY_USER_TYPE = "userType";
    private static final String JWT_KEY_SYSTEM = "system";

    private static final String JWT_KEY_TENANT_ID = "tenantId";

    private static final String JWT_KEY_USER_APOS_ID = "userAposId";

    private static final String JWT_KEY_USER_CODE = "code";
    private static final String JWT_KEY_USER_IDCARD = "idcard";
    private static final String JWT_KEY_FOLLOWERID = "followerId";
    private static final String JWT_KEY_APP_CODE = "appCode";
    private static final String JWT_KEY_LAST_REFRESH_TIME_KEY = "lastRefreshTime";

    /**
     * A single helper shared by every method turns key paths or bytes into RSA keys.
     */
    private static RsaKeyHelper rsaKeyHelper = new RsaKeyHelper();

    /**
     * 获取到token内容
     * @param tokenInfo
     * @param priKeyPath
     * @param expire
     * @return
     * @throws Exception
     */
    public static String generateToken(TokenInfo tokenInfo, String priKeyPath, int expire) throws Exception {
        // Subject and the uid claim both hold getUid, and the getInfoFromToken overloads read the
        // id back from the subject.
        return Jwts.builder()
                .setSubject(tokenInfo.getUid())
                .claim(JWT_KEY_USER_ID, tokenInfo.getUid())
                .claim(JWT_KEY_USER_NAME, tokenInfo.getUsername())
                .claim(JWT_KEY_TYPE, tokenInfo.getType())
                .claim(JWT_KEY_SYSTEM, tokenInfo.getSystem())
                .claim(JWT_KEY_TENANT_ID, tokenInfo.getTid())
                .claim(JWT_KEY_USER_APOS_ID,tokenInfo.getUserAposId())
                .setExpiration(generateExpirationDate(expire))
                .signWith(SignatureAlgorithm.RS256, rsaKeyHelper.getPrivateKey(priKeyPath))
                .compact();
    }

    /**
     * 获取到token内容
     * @param tokenInfo
     * @param priKey
     * @param expire
     * @return
     * @throws Exception
     */
    public static String generateToken(TokenInfo tokenInfo, byte[] priKey, int expire) throws Exception {
        // The expire value is in seconds: 3600 gives a token valid for one hour from now.
        return Jwts.builder()
                .setSubject(tokenInfo.getUid())
                .claim(JWT_KEY_USER_ID, tokenInfo.getUid())
                .claim(JWT_KEY_USER_NAME, tokenInfo.getUsername())
                .claim(JWT_KEY_TYPE, tokenInfo.getType())
                .claim(JWT_KEY_SYSTEM, tokenInfo.getSystem())
                .claim(JWT_KEY_USER_TYPE, tokenInfo.getUserType())
                .claim(JWT_KEY_TENANT_ID, tokenInfo.getTid())
                .claim(JWT_KEY_USER_APOS_ID,tokenInfo.getUserAposId())
                .claim(JWT_KEY_USER_CODE, tokenInfo.getCode())
                .claim(JWT_KEY_USER_IDCARD, tokenInfo.getIdcard())
                .claim(JWT_KEY_FOLLOWERID, tokenInfo.getFollowerId())
                .claim(JWT_KEY_APP_CODE, tokenInfo.getAppCode())
                .claim(JWT_KEY_LAST_REFRESH_TIME_KEY, tokenInfo.getLastRefreshTime())
                .setExpiration(generateExpirationDate(expire))
                .signWith(SignatureAlgorithm.RS256, rsaKeyHelper.getPrivateKey(priKey))
                .compact();
    }

    /**
     * @Description: 从비밀키加密後的token解析出token信息
     **/
    public static Jws<Claims> parserToken(String token, String pubKeyPath) throws Exception {
        // jjwt's parseClaimsJws rejects a bad signature and throws ExpiredJwtException for an
        // expired token, which TokenHelper turns into a separate error code.
        return Jwts.parser()
                .setSigningKey(rsaKeyHelper.getPublicKey(pubKeyPath))
                .parseClaimsJws(token);
    }

    /**
     * @Description: 从비밀키加密後的token解析出token信息
     **/
    public static Jws<Claims> parserToken(String token, byte[] pubKey) throws Exception {
        return Jwts.parser()
                .setSigningKey(rsaKeyHelper.getPublicKey(pubKey))
                .parseClaimsJws(token);
    }

    /**
     * 获取鉴权成功后token过期的时间点
     * @param token 生成的jwt密文
     * @param pubKey
     * @return 过期时间点
     * @throws Exception
     */
    public static Date getExpiration(String token, byte[] pubKey) throws Exception{
        // Because this goes through the same verifying parse, an expired token throws here instead
        // of returning its past expiration date.
        Jws<Claims> claims = Jwts.parser()
                .setSigningKey(rsaKeyHelper.getPublicKey(pubKey))
                .parseClaimsJws(token);
        return claims.getBody().getExpiration();
    }

    /**
     * @Description: 从비밀키加密後的token中提取用户信息
     **/
    public static TokenInfo getInfoFromToken(String token, String pubKeyPath) throws Exception {
        Jws<Claims> claimsJws = parserToken(token, pubKeyPath);
        Claims body = claimsJws.getBody();
        // Only subject, type and username are read. A missing type or username comes back as an
        // empty string through getObjectValue.
        return new TokenInfo(body.getSubject(),getObjectValue(body.get(JWT_KEY_TYPE)),getObjectValue(body.get(JWT_KEY_USER_NAME)));
    }

    /**
     * 根据비밀키字符串从token中获取相关信息
     * @param token
     * @param pubKey
     * @return
     * @throws Exception
     */
    public static TokenInfo getInfoFromToken(String token, byte[] pubKey) throws Exception {
        Jws<Claims> claimsJws = parserToken(token, pubKey);
        Claims body = claimsJws.getBody();
        String subject = body.getSubject();
        // Typed lookups return null for a claim that is absent, such as the extra claims in a
        // token built by the path-based generateToken.
        String type = body.get(JWT_KEY_TYPE, String.class);
        String username = body.get(JWT_KEY_USER_NAME, String.class);
        Integer system = body.get(JWT_KEY_SYSTEM, Integer.class);
        Integer userType = body.get(JWT_KEY_USER_TYPE, Integer.class);
        Long tenantId = body.get(JWT_KEY_TENANT_ID, Long.class);
        String code = body.get(JWT_KEY_USER_CODE, String.class);
        String idcard = body.get(JWT_KEY_USER_IDCARD, String.class);
        Long followerId = body.get(JWT_KEY_FOLLOWERID, Long.class);
        String appCode = body.get(JWT_KEY_APP_CODE, String.class);

        // The userAposId claim is written when the token is generated but is not read back into
        // the result.
        TokenInfo result = new TokenInfo(subject, type, username, system, userType, tenantId, code, idcard, followerId, appCode);
        // lastRefreshTime is set separately because the ten-argument constructor has no slot for
        // it.
        result.setLastRefreshTime(body.get(JWT_KEY_LAST_REFRESH_TIME_KEY, Long.class));
        return result;
    }

    //计算过期时间
    private static Date generateExpirationDate(long expiration) {
        // The int expire is widened to long before multiplying, so 7200 becomes now + 7,200,000 ms
        // without int overflow.
        return new Date(System.currentTimeMillis() + expiration * 1000);
    }

    /*辅助方法，值为null时返回空字符串*/
    private static String getObjectValue(Object obj){
        // Turns an absent claim into "" rather than null, and any other value into its toString
        // text.
        return obj == null ? "" : obj.toString();
    }

}
