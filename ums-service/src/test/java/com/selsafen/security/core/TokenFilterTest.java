package com.selsafen.security.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errorcode.CommonErrCodeEnum;
import com.selsafen.ums.common.token.context.TokenContextHolder;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * A closed route is refused without a token and with a bad one; with the login token it
 * passes and the service finds the caller in TokenContextHolder.
 */
class TokenFilterTest extends UmsTestSupport {

    /** Changing the own password to the same digest: the service reads the caller from the token context. */
    private MockHttpServletRequestBuilder changeOwnPassword() {
        // Old and new password are the same, so a passing request leaves the admin's stored digest
        // as the other tests expect it.
        return post("/user/update/password").contentType(MediaType.APPLICATION_JSON)
                .content("{\"password\":\"" + ADMIN_PASSWORD + "\",\"newPassword\":\"" + ADMIN_PASSWORD + "\"}");
    }

    @Test
    void closedRouteNeedsAValidToken() throws Exception {
        // With no header at all, the refusal is TOKEN_REQUIRED, not TOKEN_ERROR.
        JsonNode noToken = envelope(changeOwnPassword());
        assertFalse(noToken.path("success").asBoolean());
        assertEquals(CommonErrCodeEnum.TOKEN_REQUIRED.getCode(), noToken.path("code").asText());

        // A header that does not parse as a token gets the other code, TOKEN_ERROR.
        JsonNode badToken = envelope(changeOwnPassword().header(tokenHeader, "not.a.token"));
        assertFalse(badToken.path("success").asBoolean());
        assertEquals(CommonErrCodeEnum.TOKEN_ERROR.getCode(), badToken.path("code").asText());

        // data() adds the admin token and fails unless the answer is a success, which needs the
        // service to find the caller in the context.
        data(changeOwnPassword());
        // MockMvc runs on the test thread, so an empty holder here shows the caller was cleared
        // after the request.
        assertNull(TokenContextHolder.getContext().getTokenInfo());
    }
}
