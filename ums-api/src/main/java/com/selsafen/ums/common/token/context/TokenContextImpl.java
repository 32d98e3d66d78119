package com.selsafen.ums.common.token.context;

import com.selsafen.ums.common.token.TokenInfo;

import lombok.Getter;
import lombok.Setter;

/**
 * Plain holder of a token and its parsed form.
 */
@Getter
@Setter
public class TokenContextImpl implements TokenContext {

    private static final long serialVersionUID = -2195346815238167347L;

    /**
     * Set on their own; nothing keeps token and tokenInfo in step.
     */
    private String token;

    private TokenInfo tokenInfo;
}
