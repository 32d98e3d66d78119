/*
 * Tests the user routes with MockMvc: a full lifecycle of one user with a role created by SQL, and
 * a user changing their own password. The lifecycle test checks results through the paged list,
 * the role-by-user route, a login with the reset password and a direct count of user_role rows.
 * The password test logs in first and sends the returned token on each change request. Failed
 * attempts must come back with AUTH_PARAM, and the new password must then work for login.
 */
package com.selsafen.ums.modules.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.constants.UmsConstants;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.DigestUtils;

/**
 * Users are saved with roles, updated, read, paged, given roles, reset and deleted; a taken
 * name is refused; a user changes the own password only with the right old one.
 */
@Transactional
class UserTest extends UmsTestSupport {

    /**
     * Expected error both for a taken user name and for each bad own-password change below.
     */
    private static final String AUTH_PARAM = UserErrCodeEnum.AUTH_PARAM.getCode();

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void savesUpdatesPagesAssignsResetsAndDeletes() throws Exception {
        jdbc.update("insert into role (code, name, system) values ('USR_ROLE', 'USR role', 1)");
        int roleId = jdbc.queryForObject("select id from role where code = 'USR_ROLE'", Integer.class);
        // roleIds given at creation assign the role at once, which the role lookup below confirms.
        data(postJson("/user/saveOrUpdateUser",
                "{'userName':'usruser','password':'" + ADMIN_PASSWORD + "','name':'USR','system':false,'roleIds':[" + roleId + "]}"));
        JsonNode row = data(postJson("/user/pageInfo/1/10", "{'userName':'usruser'}")).at("/list/0");
        int id = row.path("id").asInt();
        // Joins two checks into one string: system is false and password is absent from the row,
        // giving "false true".
        assertEquals("false true", row.path("system").asText() + " " + row.path("password").isMissingNode());
        assertEquals(roleId, data(get("/role/listRoleByUserId/" + id)).at("/0/id").asInt());
        // A second save with the same userName and no id is refused.
        assertRefused(AUTH_PARAM, asAdmin(postJson("/user/saveOrUpdateUser", "{'userName':'usruser','password':'x'}")));

        data(postJson("/user/saveOrUpdateUser", "{'id':" + id + ",'userName':'usruser','name':'USR renamed'}"));
        assertEquals("USR renamed", data(get("/user/getById/" + id)).path("name").asText());
        // This route takes form parameters rather than a JSON body.
        data(post("/user/assigning/user/rights").param("id", "" + id).param("roleIds", "" + roleId));
        assertEquals(roleId, data(get("/role/listRoleByUserId/" + id)).at("/0/id").asInt());

        // The reset route returns the new password as text; the login below sends its MD5 hex
        // digest.
        String reset = data(postJson("/user/edit/password", "{'id':" + id + "}")).asText();
        assertTrue(envelope(login("usruser", DigestUtils.md5DigestAsHex(reset.getBytes()))).path("success").asBoolean());

        data(get("/user/delete/" + id));
        assertTrue(data(get("/user/getById/" + id)).isNull());
        // Deleting the user must also remove its user_role rows.
        assertEquals(0, jdbc.queryForObject("select count(*) from user_role where user_id = " + id, Integer.class));
    }

    @Test
    void changesOwnPasswordOnlyWithTheOldOne() throws Exception {
        // The stored password is the same value that login sends next, and that login must succeed
        // to yield a token.
        jdbc.update("insert into user (user_name, password, name) values ('usrown', ?, 'USR')", ADMIN_PASSWORD);
        String token = envelope(login("usrown", ADMIN_PASSWORD)).at("/data/token").asText();
        String newPassword = UmsConstants.RESET_DEFAULT_PASSWORD;

        // The old password given is the new one, which does not match the stored value, so the
        // change is refused.
        assertRefused(AUTH_PARAM, envelope(changePassword(token, "{'password':'" + newPassword + "','newPassword':'" + newPassword + "'}")));
        // An empty old password is refused.
        assertRefused(AUTH_PARAM, envelope(changePassword(token, "{'password':'','newPassword':'" + newPassword + "'}")));
        // A request with no newPassword is refused even though the old password is right.
        assertRefused(AUTH_PARAM, envelope(changePassword(token, "{'password':'" + ADMIN_PASSWORD + "'}")));

        assertTrue(envelope(changePassword(token, "{'password':'" + ADMIN_PASSWORD + "','newPassword':'" + newPassword + "'}"))
                .path("success").asBoolean());
        assertTrue(envelope(login("usrown", newPassword)).path("success").asBoolean());
    }

    /**
     * Sends the user's own login token in the tokenHeader header, so the change applies to that
     * user and not to an admin.
     */
    private MockHttpServletRequestBuilder changePassword(String token, String body) {
        return postJson("/user/update/password", body).header(tokenHeader, token);
    }
}
