/*
 * Exercises the tenant endpoints as admin and checks results both in the JSON answers and directly
 * in the tables. saveTenant(code) yields a tenant named "<code> Ltd" with ranges [1,2] and init
 * false, as the first read shows. An app with a role and a business function is then set up so
 * that updating the tenant with that app can be checked to copy the role to the owner. The second
 * test sends save bodies each missing or duplicating one field and checks the code and the message
 * text. @Transactional rolls back.
 */
package com.selsafen.ums.modules.tenant;

import static com.selsafen.ums.common.errcode.UserErrCodeEnum.AUTH_PARAM;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.WEB_VALIDATE_PARAM_PASSWORD_NOTNULL;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.WEB_VALIDATE_PARAM_USERNAME_NOTNULL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.modules.tenant.entity.Tenant;
import com.selsafen.ums.modules.tenant.service.TenantService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * The admin saves a tenant with its owner, lists, pages and reads it, updates it with an app
 * (whose roles are copied to the owner), marks it initialised and deletes it; incomplete or
 * duplicate tenants are refused.
 */
@Transactional
class TenantTest extends TenantTestSupport {

    /**
     * Called directly to check that listPageMerchant finds the same tenant as the web endpoints.
     */
    @Autowired
    private TenantService tenantService;

    @Test
    void tenantIsSavedReadUpdatedWithAppsAndDeleted() throws Exception {
        int id = saveTenant("TNT");
        JsonNode tenant = data(get("/tenant/getById/" + id));
        // Expects name, ranges [1,2], init false, and an aposId equal to the tenant's own id.
        assertEquals("TNT Ltd [1,2] false " + id, tenant.path("name").asText() + " " + tenant.path("ranges") + " "
                + tenant.path("init") + " " + tenant.path("aposId").asText());
        // The owner's uid is needed for the update body and for the role-copy check.
        int owner = tenant.path("uid").asInt();
        // The name filter "TNT L" matches the saved "TNT Ltd".
        assertEquals(id, data(postJson("/tenant/list", "{'name':'TNT L'}")).at("/0/id").asInt());
        JsonNode page = data(postJson("/tenant/pageInfo/1/10", "{'code':'TNT'}"));
        assertEquals(1, page.path("total").asInt());
        assertEquals(id, page.at("/list/0/id").asInt());
        // Filters by code with page 1 and size 10; the first entry must be this tenant.
        Tenant filter = new Tenant();
        filter.setCode("TNT");
        assertEquals(id, tenantService.listPageMerchant(filter, 1, 10).getList().get(0).getId().intValue());

        jdbc.update("insert into app (code, name, state) values ('TNT_APP', 'TNT app', 1)");
        jdbc.update("insert into bis_function (code, name) values ('TNT_BIS', 'TNT function')");
        jdbc.update("insert into role (code, name, system, state) values ('TNT_ROLE', 'TNT role', 1, 1)");
        int app = id("app", "TNT_APP");
        // The role is linked to the app through app_role, and the next insert gives it one
        // business function for that app.
        jdbc.update("insert into app_role (app_id, role_id) values (?, ?)", app, id("role", "TNT_ROLE"));
        jdbc.update("insert into role_bis_function (role_id, app_id, bis_function_id) values (?, ?, ?)",
                id("role", "TNT_ROLE"), app, id("bis_function", "TNT_BIS"));
        // The update keeps the owner uid, renames the tenant, narrows ranges to [2] and assigns
        // the app.
        data(postJson("/tenant/saveOrUpdateTenant", "{'id':" + id + ",'uid':" + owner
                + ",'name':'TNT New','code':'TNT','ranges':[2],'appIds':[" + app + "]}"));
        // Sets init, which reads back as true.
        data(get("/tenant/updateInitStatus/" + id));
        tenant = data(get("/tenant/getById/" + id));
        assertEquals("TNT New [2] true [" + app + "]", tenant.path("name").asText() + " " + tenant.path("ranges") + " "
                + tenant.path("init") + " " + tenant.path("appIds"));
        // Exactly one row means one TNT_ROLE role created for the owner (r.uid), held by the owner
        // and carrying the function mapping.
        assertEquals(1, jdbc.queryForObject("select count(*) from role r join user_role ur on ur.role_id = r.id"
                + " join role_bis_function f on f.role_id = r.id where r.code = 'TNT_ROLE' and r.uid = ? and ur.user_id = ?",
                Integer.class, owner, owner));
        // aposList for the owner's uid lists this tenant first.
        assertEquals(id, data(get("/tenant/aposList/" + owner)).at("/0/id").asInt());

        data(get("/tenant/delete/" + id));
        // After delete, getById answers with null data.
        assertTrue(data(get("/tenant/getById/" + id)).isNull());
    }

    @Test
    void incompleteOrDuplicateTenantsAreRefused() throws Exception {
        saveTenant("TNT");
        // A missing userName, then a missing password, each has its own validation code.
        refused("admin", WEB_VALIDATE_PARAM_USERNAME_NOTNULL, postJson("/tenant/saveOrUpdateTenant", "{'name':'N','code':'C','password':'p'}"));
        refused("admin", WEB_VALIDATE_PARAM_PASSWORD_NOTNULL, postJson("/tenant/saveOrUpdateTenant", "{'name':'N','code':'C','userName':'u'}"));
        // Columns are name, code, userName and the expected message text; each row reuses the
        // admin user name, blanks the name or code, or repeats the saved tenant's name or code.
        String[][] cases = {{"N", "C", "admin", "账号已经存在"}, {"", "C", "u", "商户名称不能为空"}, {"N", "", "u", "商户编码不能为空"},
            {"TNT Ltd", "C", "u", "商户名称已经存在"}, {"N", "TNT", "u", "商户编码已经存在"}};
        for (String[] c : cases) {
            String message = refused("admin", AUTH_PARAM, postJson("/tenant/saveOrUpdateTenant",
                    "{'name':'" + c[0] + "','code':'" + c[1] + "','userName':'" + c[2] + "','password':'p'}"));
            // Only containment is checked, so extra text around the message is allowed.
            assertTrue(message.contains(c[3]), message);
        }
    }
}
