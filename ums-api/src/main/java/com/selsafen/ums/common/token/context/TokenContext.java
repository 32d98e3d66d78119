package com.selsafen.ums.common.token.context;

import com.selsafen.ums.common.token.TokenInfo;

import java.io.Serializable;

/**
 * Per-request holder for the raw token and its parsed TokenInfo.
 */
public interface TokenContext extends Serializable {

    /**
     * Obtains the current token information
     *
     * @return the token.
     */
    String getToken();

    /**
     * Changes the current token to the newly specified token. This token can be retrieved by calling {@link #getToken()}.
     *
     * @param token the new <code>token</code> token value
     */
    void setToken(String token);

    /**
     * Parsed form of the token held by this context.
     */
    TokenInfo getTokenInfo();

    void setTokenInfo(TokenInfo tokenInfo);
}
