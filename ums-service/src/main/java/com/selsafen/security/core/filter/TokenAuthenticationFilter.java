/*
 * Request filter that runs at most once per request, with a fixed order of steps. Open paths pass
 * straight through. All other paths need a non-blank token header, which is resolved with the
 * public key before any context is set. Once the token resolves, it is published to both holders,
 * the chain runs, and both holders are cleared afterwards. If the header is blank or the token
 * fails to resolve, the chain stops there with an error response.
 */
package com.selsafen.security.core.filter;

import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.web.util.ResponseUtils;
import com.selsafen.ums.common.errorcode.CommonErrCodeEnum;
import com.selsafen.ums.common.token.TokenHelper;
import com.selsafen.ums.common.token.TokenInfo;
import com.selsafen.ums.common.token.context.TokenContext;
import com.selsafen.ums.common.token.context.TokenContextHolder;

import java.io.IOException;
import java.util.Collections;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Resolves the token of a request on a closed path and puts it, with its TokenInfo, into
 * TokenContextHolder and the SecurityContext for the rest of the request; a missing or bad token
 * is answered with the error envelope.
 */
public class TokenAuthenticationFilter extends OncePerRequestFilter {

    private final String tokenHeader;

    private final String publicKey;

    private final RequestMatcher openPaths;

    public TokenAuthenticationFilter(String tokenHeader, String publicKey, RequestMatcher openPaths) {
        this.tokenHeader = tokenHeader;
        this.publicKey = publicKey;
        this.openPaths = openPaths;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        // Open paths skip the token check and the context setup, so handlers on them see no
        // TokenInfo.
        if (openPaths.matches(request)) {
            chain.doFilter(request, response);
            return;
        }
        String token = request.getHeader(tokenHeader);
        // hasText treats a null header, an empty header and a whitespace-only header alike, and
        // answers all of them with TOKEN_REQUIRED.
        if (!StringUtils.hasText(token)) {
            ResponseUtils.sendError(response, CommonErrCodeEnum.TOKEN_REQUIRED);
            return;
        }
        TokenInfo tokenInfo;
        try {
            tokenInfo = TokenHelper.resolveUserToken(token, publicKey);
        } catch (ServiceException e) {
            // Forwards the resolver's own code, such as TOKEN_EXPIRED or TOKEN_ERROR as the tests
            // exercise, and does not continue the chain.
            ResponseUtils.sendError(response, e.getCode(), e.getMessage());
            return;
        }
        TokenContext context = TokenContextHolder.getContext();
        context.setToken(token);
        context.setTokenInfo(tokenInfo);
        // The authority list is empty, so rules that need only authentication pass, while any
        // role-based rule would deny.
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(tokenInfo, token, Collections.emptyList()));
        // finally clears both holders even when a handler throws, so the thread does not keep this
        // request's token afterwards.
        try {
            chain.doFilter(request, response);
        } finally {
            TokenContextHolder.clean();
            SecurityContextHolder.clearContext();
        }
    }
}
