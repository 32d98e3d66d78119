/*
 * Drives the error paths of the response envelope. An empty password change raises a service
 * error, an empty app fails validation and broken JSON fails parsing, each sent through MockMvc.
 * An unknown path goes through TestRestTemplate on the real port. Every case reads success and
 * code from the JSON body, because errors do not rely on the HTTP status.
 */
package com.selsafen.ums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Errors go out in the error envelope (business, validation, other), and an unknown path gets
 * the not-found envelope; every data() call of the other tests checks the success envelope.
 */
class WebEnvelopeTest extends UmsTestSupport {

    /**
     * Calls the server on its random port; the not-found case needs the real container, which
     * MockMvc does not run.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    void serviceExceptionKeepsItsCodeAndMessage() throws Exception {
        // The response is read by hand, not through envelope(), so that its HTTP status can be
        // checked as well.
        MockHttpServletResponse response = mvc.perform(post("/user/update/password").header(tokenHeader, adminToken())
                .contentType(MediaType.APPLICATION_JSON).content("{}")).andReturn().getResponse();
        // A business error still answers 200; the failure shows only in the body.
        assertEquals(200, response.getStatus());
        JsonNode envelope = json.readTree(response.getContentAsString(StandardCharsets.UTF_8));
        assertFalse(envelope.path("success").asBoolean());
        assertEquals(UserErrCodeEnum.AUTH_PARAM.getCode(), envelope.path("code").asText());
        // The message is compared word for word, so changing its wording in the service breaks
        // this check.
        assertEquals("原密码不能为空！", envelope.path("message").asText());
    }

    @Test
    void validationFailureListsTheFields() throws Exception {
        JsonNode envelope = asAdmin(post("/app/saveOrUpdate").contentType(MediaType.APPLICATION_JSON).content("{}"));
        assertEquals(CommonErrorCodeEnum.INPUT_ERROR.getCode(), envelope.path("code").asText());
        // findValuesAsText collects every field entry at any depth. Sorting makes the check
        // independent of the order the validator reports them, and code and name are the two
        // fields an empty app lacks.
        List<String> fields = envelope.findValuesAsText("field");
        Collections.sort(fields);
        assertEquals(Arrays.asList("code", "name"), fields, envelope::toString);
    }

    @Test
    void otherExceptionIsAFailure() throws Exception {
        // The body "{" is not valid JSON, so the request fails while being read and falls into the
        // generic FAIL code, not a field error.
        JsonNode envelope = asAdmin(post("/user/update/password").contentType(MediaType.APPLICATION_JSON).content("{"));
        assertFalse(envelope.path("success").asBoolean());
        assertEquals(CommonErrorCodeEnum.FAIL.getCode(), envelope.path("code").asText());
    }

    @Test
    void unknownPathIsNotFound() throws Exception {
        // a real server: the container forwards the 404 to the not-found route
        HttpHeaders headers = new HttpHeaders();
        headers.set(tokenHeader, adminToken());
        // The body is read into a plain Map, so success and code are compared as the raw JSON
        // values.
        Map<?, ?> envelope = rest.exchange("/no/such/route", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody();
        assertEquals(false, envelope.get("success"));
        assertEquals(CommonErrorCodeEnum.ERROR_NOT_FOUND.getCode(), envelope.get("code"));
    }
}
