/*
 * Logs in through the shared login helper and checks the token and payload against rows the test
 * itself inserts with JdbcTemplate, then checks the error codes for a bad password and an unknown
 * user. The first test links a new role, app and business function to user id 1, so the login
 * payload holds one entry in each list; @Transactional rolls those rows back afterwards. The token
 * is read back with TokenHelper and the configured user public key, which yields the uid and user
 * name it carries.
 */
package com.selsafen.ums.modules.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errcode.AuthErrCodeEnum;
import com.selsafen.ums.common.token.TokenHelper;
import com.selsafen.ums.common.token.TokenInfo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Login of the seeded admin gives a token with its roles and apps; unknown user and wrong
 * password are refused.
 */
class LoginTest extends UmsTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Key passed to TokenHelper.resolveUserToken so the test can read the uid and user name out of
     * the returned token.
     */
    @Value("${ums.auth.user-pub-secret-key}")
    private String publicKey;

    @Test
    @Transactional
    void adminGetsTokenRolesAndApps() throws Exception {
        // The LGN_ prefix keeps these rows apart from seeded data, so each one can be found again
        // by its code.
        jdbc.update("insert into role (code, name, system, state) values ('LGN_ROLE', 'LGN role', 1, 1)");
        jdbc.update("insert into app (code, name, state) values ('LGN_APP', 'LGN app', 1)");
        jdbc.update("insert into bis_function (code, name) values ('LGN_BIS', 'LGN function')");
        // An insert-select takes the role's generated id by code, so the test never needs to know
        // it.
        jdbc.update("insert into user_role (user_id, role_id) select 1, id from role where code = 'LGN_ROLE'");
        // With one row per code, the cross join yields a single mapping row that ties the role,
        // the app and the function together for this app.
        jdbc.update("insert into role_bis_function (role_id, app_id, bis_function_id) select r.id, a.id, b.id"
                + " from role r, app a, bis_function b"
                + " where r.code = 'LGN_ROLE' and a.code = 'LGN_APP' and b.code = 'LGN_BIS'");

        JsonNode data = envelope(login("admin", ADMIN_PASSWORD)).path("data");

        // The uid "1" asserted below shows that the seeded admin is user 1, the user linked to the
        // role above.
        TokenInfo tokenInfo = TokenHelper.resolveUserToken(data.path("token").asText(), publicKey);
        assertEquals("1", tokenInfo.getUid());
        assertEquals("admin", tokenInfo.getUsername());
        // The data::toString supplier prints the whole payload only when the assertion fails.
        assertEquals("LGN_ROLE", data.at("/roles/0/code").asText(), data::toString);
        assertEquals("LGN_APP", data.at("/apps/0/code").asText(), data::toString);
        // The function id is generated on insert, so the expected value is read back from the
        // table rather than written in.
        assertEquals(jdbc.queryForObject("select id from bis_function where code = 'LGN_BIS'", Integer.class),
                data.at("/apps/0/bisFunctions/0/id").asInt(), data::toString);
    }

    @Test
    void wrongPasswordAndUnknownUserAreRefused() throws Exception {
        // An existing user with a wrong password must get PASSWORD_INCORRECT, a different code
        // from the unknown-user case below.
        JsonNode wrongPassword = envelope(login("admin", "00000000000000000000000000000000"));
        assertFalse(wrongPassword.path("success").asBoolean());
        assertEquals(AuthErrCodeEnum.PASSWORD_INCORRECT.getCode(), wrongPassword.path("code").asText());

        // The correct admin password is reused here, so USER_NOT_EXISTS can come only from the
        // unknown name.
        JsonNode unknownUser = envelope(login("no-such-user", ADMIN_PASSWORD));
        assertFalse(unknownUser.path("success").asBoolean());
        assertEquals(AuthErrCodeEnum.USER_NOT_EXISTS.getCode(), unknownUser.path("code").asText());
    }
}
