/*
 * Before each test, builds a chain in the database: an app with a business function, linked to a
 * subsystem that has a module and a system function. A role granting that function is then made
 * through the role route and given to user 1, the admin, through the rights route. The tests read
 * this chain back through the auth routes, through tokens decoded with the configured public key,
 * and through the AuthProvider bean called directly. Each test runs in its own transaction, so the
 * rows disappear afterwards.
 */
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

    /**
     * Decodes the tokens the routes hand out, so their uid and type can be checked.
     */
    @Value("${ums.auth.user-pub-secret-key}")
    private String publicKey;

    /**
     * Id of the business function made in setup. It changes on every run, so assertions read it
     * from here.
     */
    private Integer bis;

    /**
     * Id of the subsystem made in setup, used as the path variable and in the subsystem login
     * body.
     */
    private Integer sid;

    /** The app's business function is linked to a subsystem with a module and a system function. */
    @BeforeEach
    void adminHoldsARoleWithAnApp() throws Exception {
        jdbc.update("insert into app (code, name, app_logo) values ('AUZ_APP', 'AUZ app', 'group1/M00/00/00/auz.png')");
        jdbc.update("insert into bis_function (code, name) values ('AUZ_BIS', 'AUZ function')");
        jdbc.update("insert into subsystem (name, secret) values ('AUZ system', 'auz-secret')");
        Integer app = jdbc.queryForObject("select id from app where code = 'AUZ_APP'", Integer.class);
        bis = jdbc.queryForObject("select id from bis_function where code = 'AUZ_BIS'", Integer.class);
        sid = jdbc.queryForObject("select id from subsystem where name = 'AUZ system'", Integer.class);
        jdbc.update("insert into app_bis_function (app_id, bis_function_id) values (?, ?)", app, bis);
        jdbc.update("insert into bis_function_subsystem (bis_function_id, subsystem_id) values (?, ?)", bis, sid);
        jdbc.update("insert into module (subsystem_id, name) values (?, 'AUZ module')", sid);
        // The insert-select picks the module just made for this subsystem, since its id was not
        // read back.
        jdbc.update("insert into sys_function (module_id, code, name) select id, 'AUZ_FN', 'AUZ system function'"
                + " from module where subsystem_id = ?", sid);
        // The role is made through its route rather than by SQL, so the route also writes the
        // role's link rows.
        data(postJson("/role/saveOrUpdateRole", "{'code':'AUZ_ROLE','name':'AUZ role','system':true,"
                + "'roleBisFuncList':[{'appId':" + app + ",'bisFuncIdList':[" + bis + "]}]}"));
        // Gives user 1 the new role, whose id is read from the table and sent as a request
        // parameter.
        data(post("/user/assigning/user/rights").param("id", "1")
                .param("roleIds", "" + jdbc.queryForObject("select id from role where code = 'AUZ_ROLE'", Integer.class)));
    }

    @Test
    void refreshAndAuthorizeGiveTheCallersRolesAndApps() throws Exception {
        // Refresh answers a new token. Resolving it with the public key must give uid 1, and the
        // first role must be the setup role.
        JsonNode refreshed = data(get("/auth/refreshUserToken"));
        assertEquals("1", TokenHelper.resolveUserToken(refreshed.path("token").asText(), publicKey).getUid());
        assertEquals("AUZ_ROLE", refreshed.at("/roles/0/code").asText(), refreshed::toString);

        JsonNode authorization = data(get("/auth/userAuthorize"));
        assertEquals("AUZ_ROLE", authorization.at("/roles/0/code").asText(), authorization::toString);
        assertEquals("AUZ_APP", authorization.at("/apps/0/code").asText(), authorization::toString);
        // The business function nests under the app, matching the setup link.
        assertEquals(bis, authorization.at("/apps/0/bisFunctions/0/id").asInt(), authorization::toString);
    }

    @Test
    void employeeGetsRelateDataWithTheShopsAndWarehousesOfTheOrgansLed() throws Exception {
        // The new user shares the admin's password digest, so relateData can log in with it, and
        // copies all of the admin's roles, including the setup role.
        jdbc.update("insert into user (user_name, password) values ('rltemp', ?)", ADMIN_PASSWORD);
        int uid = jdbc.queryForObject("select id from user where user_name = 'rltemp'", Integer.class);
        jdbc.update("insert into user_role (user_id, role_id) select ?, role_id from user_role where user_id = 1", uid);
        // Three organ levels: the root with no leader; the led organ, whose leader column holds
        // the new user's id; and a child under it.
        int root = organ(null, 1, null);
        int led = organ(root, 2, uid);
        int child = organ(led, 3, null);
        // Tenant -4 is the id shared by all rows of this case; no tenant row is inserted for it.
        jdbc.update("insert into employee (uid, tenant_id, organ_id, name) values (?, -4, ?, 'RLT employee')", uid, led);
        // One shop in the user's own organ and one in the child below it. The warehouses are
        // placed the same way.
        jdbc.update("insert into shop (tenant_id, organ_id, name) values (-4, ?, 'RLT own'), (-4, ?, 'RLT led')", led, child);
        jdbc.update("insert into warehouse (tenant_id, organ_id, name) values (-4, ?, 'RLT own'), (-4, ?, 'RLT led')", led, child);

        JsonNode data = relateData("rltemp");
        assertEquals("rltemp", data.at("/user/userName").asText(), data::toString);
        assertEquals("AUZ_ROLE", data.at("/roles/0/code").asText(), data::toString);
        assertEquals("http://" + fastDFSTemplate.getFullPath("group1/M00/00/00/auz.png"), data.at("/apps/0/appLogo").asText());
        assertEquals("RLT employee", data.at("/employee/name").asText(), data::toString);
        // The root comes first in organs, and the led organ is its first child.
        assertEquals(led, data.at("/organs/0/childTenantOrgan/0/id").asInt(), data::toString);
        // Shops and warehouses are checked alike: the own organ first, then the organ below it.
        for (String list : new String[] {"/shops/", "/warehouses/"}) {
            assertEquals("RLT own", data.at(list + "0/name").asText(), data::toString);
            assertEquals("RLT led", data.at(list + "1/name").asText(), data::toString);
        }
    }

    @Test
    void tenantOwnerGetsRelateDataWithTheTenantAndItsShops() throws Exception {
        jdbc.update("insert into user (user_name, password) values ('rltowner', ?)", ADMIN_PASSWORD);
        // The tenant's uid points at the new user, which makes that user its owner.
        jdbc.update("insert into tenant (uid, code, name) select id, 'RLT', 'RLT tenant' from user where user_name = 'rltowner'");
        jdbc.update("insert into shop (tenant_id, name) select id, 'RLT shop' from tenant where code = 'RLT'");

        JsonNode data = relateData("rltowner");
        assertEquals("RLT", data.at("/tenant/code").asText(), data::toString);
        // The owner gets the fixed owner role, compared by its literal name.
        assertEquals("商户所有者专有角色", data.at("/roles/0/name").asText(), data::toString);
        assertEquals("RLT shop", data.at("/shops/0/name").asText(), data::toString);
    }

    @Test
    void subsystemPermissionsGiveItsAppsWithSystemFunctions() throws Exception {
        // Permissions are looked up by subsystem id and nest app, business function and system
        // function.
        JsonNode permissions = data(get("/auth/subSystemPermissions/" + sid));
        assertEquals("AUZ_APP", permissions.at("/relateApps/0/code").asText(), permissions::toString);
        assertEquals("AUZ_FN", permissions.at("/relateApps/0/bisFunctions/0/sysFunctions/0/code").asText(), permissions::toString);
    }

    @Test
    void subsystemGetsATokenOnlyWithItsSecret() throws Exception {
        // Sent through envelope() with no token header, so this route answers callers without a
        // login token.
        String token = envelope(postJson("/auth/subsystemAuthorize", "{'sid':" + sid + ",'secret':'auz-secret'}")).path("data").asText();
        assertEquals(TokenInfoTypeEnum.SUBSYSTEM.getCode(), TokenHelper.resolveUserToken(token, publicKey).getType());
        assertRefused(AuthErrCodeEnum.SUBSYS_SECRET_INCORRECT.getCode(),
                envelope(postJson("/auth/subsystemAuthorize", "{'sid':" + sid + ",'secret':'wrong'}")));
        // -1 is an id that no subsystem row has.
        assertRefused(AuthErrCodeEnum.SUBSYS_NOT_EXISTS.getCode(),
                envelope(postJson("/auth/subsystemAuthorize", "{'sid':-1,'secret':'auz-secret'}")));
    }

    @Test
    void providerGivesWhatTheRoutesGive() throws Exception {
        LoginReqDTO login = new LoginReqDTO();
        login.setUsername("admin");
        login.setPassword(ADMIN_PASSWORD);
        // valueToTree gives the bean's answer the same JSON shape the routes answer, so the two
        // compare node by node.
        JsonNode loggedIn = json.valueToTree(authProvider.login(login));
        String token = loggedIn.path("token").asText();
        // Tokens differ from one login to the next, so they are removed before comparing.
        assertEquals(withoutToken(envelope(login("admin", ADMIN_PASSWORD)).path("data")), withoutToken(loggedIn));
        JsonNode refreshed = withoutToken(data(get("/auth/refreshUserToken")));
        JsonNode authorization = data(get("/auth/userAuthorize"));
        assertEquals(data(get("/auth/subSystemPermissions/" + sid)), json.valueToTree(authProvider.getSubSystemPermissions(sid)));

        // the token context as the filter sets it for the host's request
        TokenContext context = TokenContextHolder.getContext();
        // The token and its decoded info are set so the provider methods, which read the caller
        // from the context, see the admin.
        context.setToken(token);
        context.setTokenInfo(TokenHelper.resolveUserToken(token, publicKey));
        try {
            assertEquals(refreshed, withoutToken(json.valueToTree(authProvider.refreshUserToken())));
            assertEquals(authorization, json.valueToTree(authProvider.userAuthorize()));
        } finally {
            // Cleaning in finally keeps this context from reaching later tests on the same thread,
            // even when an assertion fails.
            TokenContextHolder.clean();
        }
    }

    /** An organ of the tenant -4 at the level, under the parent, led by the user. */
    private int organ(Integer parentId, int level, Integer leaderUid) {
        // The leader column is filled with a user id, and tenant -4 is fixed for every organ made
        // here.
        jdbc.update("insert into organ (tenant_id, parent_id, level, admin_employee_id) values (-4, ?, ?, ?)", parentId, level, leaderUid);
        // The new id is read back as max(id), which relies on each insert getting a higher id.
        return jdbc.queryForObject("select max(id) from organ", Integer.class);
    }

    /** auth/getUserRelateData for the user, logged in. */
    private JsonNode relateData(String username) throws Exception {
        // Logs in with the admin's digest, which every user made in this class shares.
        String token = envelope(login(username, ADMIN_PASSWORD)).at("/data/token").asText();
        return envelope(get("/auth/getUserRelateData").header(tokenHeader, token)).path("data");
    }

    /**
     * Casts to ObjectNode and removes the token in place, so the node passed in is itself changed
     * and returned.
     */
    private static JsonNode withoutToken(JsonNode loginData) {
        ((ObjectNode) loginData).remove("token");
        return loginData;
    }
}
