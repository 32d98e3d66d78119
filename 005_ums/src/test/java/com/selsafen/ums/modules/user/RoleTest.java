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
        jdbc.update("insert into app (code, name) values ('J10_APP', 'J10 app')");
        jdbc.update("insert into bis_function (code, name) values ('J10_BIS', 'J10 function')");
        int appId = jdbc.queryForObject("select id from app where code = 'J10_APP'", Integer.class);
        int bisId = jdbc.queryForObject("select id from bis_function where code = 'J10_BIS'", Integer.class);
        data(postJson("/role/saveOrUpdateRole", "{'code':'J10_ROLE','name':'J10 role','system':true,"
                + "'roleBisFuncList':[{'appId':" + appId + ",'bisFuncIdList':[" + bisId + "]}]}"));
        int id = data(postJson("/role/list", "{'name':'J10 role'}")).at("/0/id").asInt();
        JsonNode role = data(get("/role/getById/" + id));
        assertEquals(appId, role.at("/roleBisFuncList/0/appId").asInt(), role::toString);
        assertEquals(bisId, role.at("/roleBisFuncList/0/bisFuncIdList/0").asInt(), role::toString);
        assertRefused(UserErrCodeEnum.AUTH_PARAM.getCode(),
                asAdmin(postJson("/role/saveOrUpdateRole", "{'code':'J10_ROLE','name':'J10 other','system':true}")));

        data(postJson("/role/saveOrUpdateRole", "{'id':" + id + ",'code':'J10_ROLE','name':'J10 renamed','system':true}"));
        JsonNode page = data(postJson("/role/pageInfo/1/10", "{'name':'J10 renamed'}"));
        assertEquals(1, page.path("total").asInt(), page::toString);
        assertTrue(data(get("/role/getById/" + id)).path("roleBisFuncList").isEmpty());

        jdbc.update("insert into user_role (user_id, role_id) values (1, ?)", id);
        assertEquals(id, data(get("/role/listRoleByUserId/1")).at("/0/id").asInt());
        assertEquals(id, data(get("/role/listRoleByOwnOrHas/1")).at("/0/id").asInt());
        assertRefused(UserErrCodeEnum.WEB_VALIDATE_PARAM_ROLE.getCode(), asAdmin(get("/role/delete/" + id)));
        data(post("/user/assigning/user/rights").param("id", "1").param("roleIds", ""));
        data(get("/role/delete/" + id));
        assertTrue(data(get("/role/getById/" + id)).isNull());
    }

    @Test
    void tenantOwnerListsOwnRoles() throws Exception {
        jdbc.update("insert into role (code, name, system) values ('J10_SYS', 'J10 system role', 1)");
        jdbc.update("insert into user (user_name, password) values ('j10owner', ?)", ADMIN_PASSWORD);
        jdbc.update("insert into tenant (uid, code, name) select id, 'J10', 'J10 tenant' from user where user_name = 'j10owner'");
        String token = envelope(login("j10owner", ADMIN_PASSWORD)).at("/data/token").asText();

        envelope(postJson("/role/saveOrUpdateRole", "{'code':'J10_OWN','name':'J10 own','system':false}").header(tokenHeader, token));
        JsonNode roles = envelope(postJson("/role/list", "{}").header(tokenHeader, token)).path("data");
        assertEquals(1, roles.size(), roles::toString);
        assertEquals("J10_OWN", roles.at("/0/code").asText());
    }
}
