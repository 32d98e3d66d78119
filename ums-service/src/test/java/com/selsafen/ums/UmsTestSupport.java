package com.selsafen.ums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Base of the UMS tests: the whole program, on MockMvc and on a real server port, against the real
 * MariaDB and Redis, with helpers to log in as the seeded admin and to read the response envelope.
 */
@SpringBootTest(classes = GvtUmsApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class UmsTestSupport {

    /** Password digest of the seeded admin (md5 of "admin"). */
    protected static final String ADMIN_PASSWORD = "21116c86a1014b6bfdd29734201ca434";

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected ObjectMapper json;

    /**
     * Tests send the token under the configured header name, never under a literal one.
     */
    @Value("${ums.auth.token-header}")
    protected String tokenHeader;

    /** The auth/login request for the given name and password digest. */
    protected MockHttpServletRequestBuilder login(String username, String password) {
        // Name and password must hold no quote or backslash, since they are joined into the JSON
        // unescaped.
        return post("/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}");
    }

    /** Logs the admin in and returns the token. */
    protected String adminToken() throws Exception {
        // Logs in anew on every call, so each request of a test may carry a different token.
        return envelope(login("admin", ADMIN_PASSWORD)).at("/data/token").asText();
    }

    /** The parsed response envelope (success, code, message, data) of the request as given. */
    protected JsonNode envelope(MockHttpServletRequestBuilder request) throws Exception {
        // The body is read as UTF-8 explicitly, because messages hold non-ASCII text and the
        // response's default charset may differ.
        return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /** The envelope of the request sent with the admin's token. */
    protected JsonNode asAdmin(MockHttpServletRequestBuilder request) throws Exception {
        // Each call logs in again before sending.
        return envelope(request.header(tokenHeader, adminToken()));
    }

    /** The data of the request sent with the admin's token; fails unless the answer is a success. */
    protected JsonNode data(MockHttpServletRequestBuilder request) throws Exception {
        JsonNode envelope = asAdmin(request);
        // The supplier builds the envelope text only when the assertion fails.
        assertTrue(envelope.path("success").asBoolean(), envelope::toString);
        return envelope.path("data");
    }

    /** A POST of the given JSON body, written with single quotes for double quotes. */
    protected static MockHttpServletRequestBuilder postJson(String path, String body) {
        // Every single quote becomes a double quote, so a body cannot carry a literal single
        // quote, for example inside a name.
        return post(path).contentType(MediaType.APPLICATION_JSON).content(body.replace('\'', '"'));
    }

    /** Fails unless the envelope is a refusal with the given error code. */
    protected static void assertRefused(String code, JsonNode envelope) {
        // The envelope is printed only when the assertion fails.
        assertFalse(envelope.path("success").asBoolean(), envelope::toString);
        assertEquals(code, envelope.path("code").asText(), envelope::toString);
    }
}
