package com.selsafen.ums.modules.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selsafen.compon.oss.core.FastDFSTemplate;
import com.selsafen.security.core.spi.AuthProvider;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.constant.TokenInfoTypeEnum;
import com.selsafen.ums.common.errcode.AuthErrCodeEnum;
import com.selsafen.ums.common.token.TokenHelper;
import com.selsafen.ums.common.token.context.TokenContext;
import com.selsafen.ums.common.token.context.TokenContextHolder;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Token refresh, authorization, related data, subsystem token, subsystem permissions and
 * the AuthProvider bean, for the admin holding a role with an app and its business function.
 */
@Transactional
class AuthTest extends UmsTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private AuthProvider authProvider;

    @Autowired
    private FastDFSTemplate fastDFSTemplate;

    @Value("${ums.auth.user-pub-secret-key}")
    private String publicKey;

    private Integer bis;

    private Integer sid;

    /** The app's business function is linked to a subsystem with a module and a system function. */
    @BeforeEach
    void adminHoldsARoleWithAnApp() throws Exception {
        jdbc.update("insert into app (code, name, app_logo) values ('J3_APP', 'J3 app', 'group1/M00/00/00/j3.png')");
        jdbc.update("insert into bis_function (code, name) values ('J3_BIS', 'J3 function')");
        jdbc.update("insert into subsystem (name, secret) values ('J3 system', 'j3-secret')");
        Integer app = jdbc.queryForObject("select id from app where code = 'J3_APP'", Integer.class);
        bis = jdbc.queryForObject("select id from bis_function where code = 'J3_BIS'", Integer.class);
        sid = jdbc.queryForObject("select id from subsystem where name = 'J3 system'", Integer.class);
        jdbc.update("insert into app_bis_function (app_id, bis_function_id) values (?, ?)", app, bis);
        jdbc.update("insert into bis_function_subsystem (bis_function_id, subsystem_id) values (?, ?)", bis, sid);
        jdbc.update("insert into module (subsystem_id, name) values (?, 'J3 module')", sid);
        jdbc.update("insert into sys_function (module_id, code, name) select id, 'J3_FN', 'J3 system function'"
                + " from module where subsystem_id = ?", sid);
        data(postJson("/role/saveOrUpdateRole", "{'code':'J3_ROLE','name':'J3 role','system':true,"
                + "'roleBisFuncList':[{'appId':" + app + ",'bisFuncIdList':[" + bis + "]}]}"));
        data(post("/user/assigning/user/rights").param("id", "1")
                .param("roleIds", "" + jdbc.queryForObject("select id from role where code = 'J3_ROLE'", Integer.class)));
    }

    @Test
    void refreshAndAuthorizeGiveTheCallersRolesAndApps() throws Exception {
        JsonNode refreshed = data(get("/auth/refreshUserToken"));
        assertEquals("1", TokenHelper.resolveUserToken(refreshed.path("token").asText(), publicKey).getUid());
        assertEquals("J3_ROLE", refreshed.at("/roles/0/code").asText(), refreshed::toString);

        JsonNode authorization = data(get("/auth/userAuthorize"));
        assertEquals("J3_ROLE", authorization.at("/roles/0/code").asText(), authorization::toString);
        assertEquals("J3_APP", authorization.at("/apps/0/code").asText(), authorization::toString);
        assertEquals(bis, authorization.at("/apps/0/bisFunctions/0/id").asInt(), authorization::toString);
    }

    @Test
    void employeeGetsRelateDataWithTheShopsAndWarehousesOfTheOrgansLed() throws Exception {
        jdbc.update("insert into user (user_name, password) values ('j4emp', ?)", ADMIN_PASSWORD);
        int uid = jdbc.queryForObject("select id from user where user_name = 'j4emp'", Integer.class);
        jdbc.update("insert into user_role (user_id, role_id) select ?, role_id from user_role where user_id = 1", uid);
        int root = organ(null, 1, null);
        int led = organ(root, 2, uid);
        int child = organ(led, 3, null);
        jdbc.update("insert into employee (uid, tenant_id, organ_id, name) values (?, -4, ?, 'J4 employee')", uid, led);
        jdbc.update("insert into shop (tenant_id, organ_id, name) values (-4, ?, 'J4 own'), (-4, ?, 'J4 led')", led, child);
        jdbc.update("insert into warehouse (tenant_id, organ_id, name) values (-4, ?, 'J4 own'), (-4, ?, 'J4 led')", led, child);

        JsonNode data = relateData("j4emp");
        assertEquals("j4emp", data.at("/user/userName").asText(), data::toString);
        assertEquals("J3_ROLE", data.at("/roles/0/code").asText(), data::toString);
        assertEquals("http://" + fastDFSTemplate.getFullPath("group1/M00/00/00/j3.png"), data.at("/apps/0/appLogo").asText());
        assertEquals("J4 employee", data.at("/employee/name").asText(), data::toString);
        assertEquals(led, data.at("/organs/0/childTenantOrgan/0/id").asInt(), data::toString);
        for (String list : new String[] {"/shops/", "/warehouses/"}) {
            assertEquals("J4 own", data.at(list + "0/name").asText(), data::toString);
            assertEquals("J4 led", data.at(list + "1/name").asText(), data::toString);
        }
    }

    @Test
    void tenantOwnerGetsRelateDataWithTheTenantAndItsShops() throws Exception {
        jdbc.update("insert into user (user_name, password) values ('j4owner', ?)", ADMIN_PASSWORD);
        jdbc.update("insert into tenant (uid, code, name) select id, 'J4', 'J4 tenant' from user where user_name = 'j4owner'");
        jdbc.update("insert into shop (tenant_id, name) select id, 'J4 shop' from tenant where code = 'J4'");

        JsonNode data = relateData("j4owner");
        assertEquals("J4", data.at("/tenant/code").asText(), data::toString);
        assertEquals("商户所有者专有角色", data.at("/roles/0/name").asText(), data::toString);
        assertEquals("J4 shop", data.at("/shops/0/name").asText(), data::toString);
    }

    @Test
    void subsystemPermissionsGiveItsAppsWithSystemFunctions() throws Exception {
        JsonNode permissions = data(get("/auth/subSystemPermissions/" + sid));
        assertEquals("J3_APP", permissions.at("/relateApps/0/code").asText(), permissions::toString);
        assertEquals("J3_FN", permissions.at("/relateApps/0/bisFunctions/0/sysFunctions/0/code").asText(), permissions::toString);
    }

    @Test
    void subsystemGetsATokenOnlyWithItsSecret() throws Exception {
        String token = envelope(postJson("/auth/subsystemAuthorize", "{'sid':" + sid + ",'secret':'j3-secret'}")).path("data").asText();
        assertEquals(TokenInfoTypeEnum.SUBSYSTEM.getCode(), TokenHelper.resolveUserToken(token, publicKey).getType());
        assertRefused(AuthErrCodeEnum.SUBSYS_SECRET_INCORRECT.getCode(),
                envelope(postJson("/auth/subsystemAuthorize", "{'sid':" + sid + ",'secret':'wrong'}")));
        assertRefused(AuthErrCodeEnum.SUBSYS_NOT_EXISTS.getCode(),
                envelope(postJson("/auth/subsystemAuthorize", "{'sid':-1,'secret':'j3-secret'}")));
    }

    @Test
    void providerGivesWhatTheRoutesGive() throws Exception {
        LoginReqDTO login = new LoginReqDTO();
        login.setUsername("admin");
        login.setPassword(ADMIN_PASSWORD);
        JsonNode loggedIn = json.valueToTree(authProvider.login(login));
        String token = loggedIn.path("token").asText();
        assertEquals(withoutToken(envelope(login("admin", ADMIN_PASSWORD)).path("data")), withoutToken(loggedIn));
        JsonNode refreshed = withoutToken(data(get("/auth/refreshUserToken")));
        JsonNode authorization = data(get("/auth/userAuthorize"));
        assertEquals(data(get("/auth/subSystemPermissions/" + sid)), json.valueToTree(authProvider.getSubSystemPermissions(sid)));

        // the token context as the filter sets it for the host's request
        TokenContext context = TokenContextHolder.getContext();
        context.setToken(token);
        context.setTokenInfo(TokenHelper.resolveUserToken(token, publicKey));
        try {
            assertEquals(refreshed, withoutToken(json.valueToTree(authProvider.refreshUserToken())));
            assertEquals(authorization, json.valueToTree(authProvider.userAuthorize()));
        } finally {
            TokenContextHolder.clean();
        }
    }

    /** An organ of the tenant -4 at the level, under the parent, led by the user. */
    private int organ(Integer parentId, int level, Integer leaderUid) {
        jdbc.update("insert into organ (tenant_id, parent_id, level, admin_employee_id) values (-4, ?, ?, ?)", parentId, level, leaderUid);
        return jdbc.queryForObject("select max(id) from organ", Integer.class);
    }

    /** auth/getUserRelateData for the user, logged in. */
    private JsonNode relateData(String username) throws Exception {
        String token = envelope(login(username, ADMIN_PASSWORD)).at("/data/token").asText();
        return envelope(get("/auth/getUserRelateData").header(tokenHeader, token)).path("data");
    }

    private static JsonNode withoutToken(JsonNode loginData) {
        ((ObjectNode) loginData).remove("token");
        return loginData;
    }
}
