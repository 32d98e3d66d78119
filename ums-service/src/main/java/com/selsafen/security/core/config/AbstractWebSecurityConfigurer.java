package com.selsafen.security.core.config;

import com.selsafen.security.core.filter.TokenAuthenticationFilter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.OrRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 * Stateless token security: the open paths pass without a token, every other path needs a token
 * in the header named by ums.auth.token-header that resolves with the public key.
 */
public abstract class AbstractWebSecurityConfigurer extends WebSecurityConfigurerAdapter {

    /**
     * Paths that need no token: login, the subsystem token and the error pages.
     */
    private static final String[] OPEN_PATHS = {"/auth/login", "/auth/subsystemAuthorize", "/msf/error/**"};

    /**
     * Both values come from configuration, and startup fails if either property is absent.
     */
    @Value("${ums.auth.token-header}")
    private String tokenHeader;

    @Value("${ums.auth.user-pub-secret-key}")
    private String userPubSecretKey;

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        List<RequestMatcher> matchers = new ArrayList<>();
        for (String path : OPEN_PATHS) {
            matchers.add(new AntPathRequestMatcher(path));
        }
        // The same matcher feeds both the permitAll rule and the filter, so changing OPEN_PATHS
        // changes both together.
        RequestMatcher openPaths = new OrRequestMatcher(matchers);
        // CSRF is off and no session is created, so every request on a closed path must carry its
        // own token.
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and().authorizeRequests().requestMatchers(openPaths).permitAll().anyRequest().authenticated()
                .and().addFilterBefore(new TokenAuthenticationFilter(tokenHeader, userPubSecretKey, openPaths),
                        UsernamePasswordAuthenticationFilter.class);
    }
}
