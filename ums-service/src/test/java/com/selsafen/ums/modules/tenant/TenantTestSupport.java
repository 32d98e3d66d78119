package com.selsafen.ums.modules.tenant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Helpers of the tenant tests: a tenant saved through its route, and requests sent as
 * a given user (every user here has the admin's password digest).
 */
public abstract class TenantTestSupport extends UmsTestSupport {

    /**
     * Protected so subclasses can set up rows and read ids directly.
     */
    @Autowired
    protected JdbcTemplate jdbc;

    /** Saves tenant "code Ltd" whose owner's user name is the code; returns the tenant id. */
    protected int saveTenant(String code) throws Exception {
        // The owner's user name equals the code and its password is the admin's, so as(code, …)
        // logs in as the owner.
        data(postJson("/tenant/saveOrUpdateTenant", "{'name':'" + code + " Ltd','code':'" + code + "','userName':'" + code
                + "','password':'" + ADMIN_PASSWORD + "','ranges':[1,2]}"));
        return id("tenant", code);
    }

    /** The id of the row of the table with the code. */
    protected int id(String table, String code) {
        // queryForObject throws unless exactly one row matches, so codes must be unique within the
        // table.
        return jdbc.queryForObject("select id from " + table + " where code = ?", Integer.class, code);
    }

    /** The envelope of the request sent with the user's token. */
    protected JsonNode as(String user, MockHttpServletRequestBuilder request) throws Exception {
        // Every call logs in again and sends the new token in the configured header.
        return envelope(request.header(tokenHeader, envelope(login(user, ADMIN_PASSWORD)).at("/data/token").asText()));
    }

    /** The data of the request sent as the user; fails unless the answer is a success. */
    protected JsonNode ok(String user, MockHttpServletRequestBuilder request) throws Exception {
        JsonNode envelope = as(user, request);
        // On failure, the whole envelope is shown.
        assertTrue(envelope.path("success").asBoolean(), envelope::toString);
        return envelope.path("data");
    }

    /** Asserts the request sent as the user is refused with the code; returns the message. */
    protected String refused(String user, UserErrCodeEnum code, MockHttpServletRequestBuilder request) throws Exception {
        JsonNode envelope = as(user, request);
        assertRefused(code.getCode(), envelope);
        return envelope.path("message").asText();
    }
}
