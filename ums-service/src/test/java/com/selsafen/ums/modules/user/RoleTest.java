/*
 * Exercises the role endpoints as admin from save to delete, then checks what a tenant owner sees.
 * The first test maps a role to one business function of one app and reads the mapping back. It
 * shows that an update without the mapping list empties it and that a role held by user 1 cannot
 * be deleted until user 1's roles are cleared. The second test logs in as a new tenant owner and
 * sends its token on each call, so saving and listing run as that owner. @Transactional rolls
 * back.
 */
package com.selsafen.ums.modules.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Roles with their business functions are saved, updated, read, listed, paged, found by
 * creator or holder and deleted; a taken code is refused, and so is deleting a role a user holds.
 * A tenant owner sees only the own tenant roles.
 */
@Transactional
class RoleTest extends UmsTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void savesReadsListsAndDeletesRoles() throws Exception {
        // The app and the function are inserted raw, and their generated ids are read back by
        // code.
        jdbc.update("insert into app (code, name) values ('RLE_APP', 'RLE app')");
        jdbc.update("insert into bis_function (code, name) values ('RLE_BIS', 'RLE function')");
        int appId = jdbc.queryForObject("select id from app where code = 'RLE_APP'", Integer.class);
        int bisId = jdbc.queryForObject("select id from bis_function where code = 'RLE_BIS'", Integer.class);
        // roleBisFuncList groups business function ids per app; here one app with one function.
        data(postJson("/role/saveOrUpdateRole", "{'code':'RLE_ROLE','name':'RLE role','system':true,"
                + "'roleBisFuncList':[{'appId':" + appId + ",'bisFuncIdList':[" + bisId + "]}]}"));
        // The save response is not read, so the new role's id is found by name.
        int id = data(postJson("/role/list", "{'name':'RLE role'}")).at("/0/id").asInt();
        JsonNode role = data(get("/role/getById/" + id));
        assertEquals(appId, role.at("/roleBisFuncList/0/appId").asInt(), role::toString);
        assertEquals(bisId, role.at("/roleBisFuncList/0/bisFuncIdList/0").asInt(), role::toString);
        // Same code under a different name is refused with AUTH_PARAM; asAdmin gives the whole
        // response for the code check.
        assertRefused(UserErrCodeEnum.AUTH_PARAM.getCode(),
                asAdmin(postJson("/role/saveOrUpdateRole", "{'code':'RLE_ROLE','name':'RLE other','system':true}")));

        // The update sends no roleBisFuncList, and the read further down shows the mapping is then
        // empty.
        data(postJson("/role/saveOrUpdateRole", "{'id':" + id + ",'code':'RLE_ROLE','name':'RLE renamed','system':true}"));
        JsonNode page = data(postJson("/role/pageInfo/1/10", "{'name':'RLE renamed'}"));
        assertEquals(1, page.path("total").asInt(), page::toString);
        assertTrue(data(get("/role/getById/" + id)).path("roleBisFuncList").isEmpty());

        // User 1 now holds the role, which both lookups below must find and which blocks the
        // delete.
        jdbc.update("insert into user_role (user_id, role_id) values (1, ?)", id);
        assertEquals(id, data(get("/role/listRoleByUserId/1")).at("/0/id").asInt());
        assertEquals(id, data(get("/role/listRoleByOwnOrHas/1")).at("/0/id").asInt());
        assertRefused(UserErrCodeEnum.WEB_VALIDATE_PARAM_ROLE.getCode(), asAdmin(get("/role/delete/" + id)));
        // Sends an empty roleIds for user 1 as form parameters, which clears that user's roles and
        // releases this one.
        data(post("/user/assigning/user/rights").param("id", "1").param("roleIds", ""));
        data(get("/role/delete/" + id));
        assertTrue(data(get("/role/getById/" + id)).isNull());
    }

    @Test
    void tenantOwnerListsOwnRoles() throws Exception {
        // A system role that the owner must not see in its list.
        jdbc.update("insert into role (code, name, system) values ('RLE_SYS', 'RLE system role', 1)");
        jdbc.update("insert into user (user_name, password) values ('rleowner', ?)", ADMIN_PASSWORD);
        jdbc.update("insert into tenant (uid, code, name) select id, 'RLE', 'RLE tenant' from user where user_name = 'rleowner'");
        // The login token is sent in tokenHeader on the following calls, so they run as this
        // owner.
        String token = envelope(login("rleowner", ADMIN_PASSWORD)).at("/data/token").asText();

        // A non-system role saved by the owner.
        envelope(postJson("/role/saveOrUpdateRole", "{'code':'RLE_OWN','name':'RLE own','system':false}").header(tokenHeader, token));
        JsonNode roles = envelope(postJson("/role/list", "{}").header(tokenHeader, token)).path("data");
        // Exactly one role: the owner's own, not RLE_SYS or any other role.
        assertEquals(1, roles.size(), roles::toString);
        assertEquals("RLE_OWN", roles.at("/0/code").asText());
    }
}
