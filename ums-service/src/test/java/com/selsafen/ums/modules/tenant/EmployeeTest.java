/*
 * Exercises the tenant employee endpoints as the owner of a tenant made by saveTenant, checking
 * the paged, single and full listings after a save, an update and a delete. The second test sends
 * save bodies that each lack one required field or reuse an existing user name and checks the
 * error code for each, and then calls as a user who owns no tenant. Class-level @Transactional
 * discards all rows.
 */
package com.selsafen.ums.modules.tenant;

import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_EMPLOYEE_NOTNULL;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_NAME_NOTNULL;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_TENANT_COUNT;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_USER_NOTNULL;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.WEB_VALIDATE_PARAM_PASSWORD_NOTNULL;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.WEB_VALIDATE_PARAM_USERNAME_NOTNULL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

/**
 * A tenant owner saves an employee with its user and roles, pages, reads, updates and deletes
 * it; incomplete or duplicate employees and callers without a tenant are refused.
 */
@Transactional
class EmployeeTest extends TenantTestSupport {

    @Test
    void employeeIsSavedReadUpdatedAndDeleted() throws Exception {
        // Creates tenant EPL; its owner is addressed as "EPL", and its root organ is coded EPL and
        // named "EPL Ltd", as the page check below shows.
        int tenant = saveTenant("EPL");
        jdbc.update("insert into role (code, name, state) values ('EPL_ROLE', 'Clerk', 1)");
        int role = id("role", "EPL_ROLE");
        // The employee gets a new user eplann on the tenant's root organ, with the role inserted
        // above.
        ok("EPL", postJson("/tenant/employee/save", "{'employeeDetail':{'name':'Ann','username':'eplann','password':'"
                + ADMIN_PASSWORD + "','organId':" + id("organ", "EPL") + "},'roleIds':[" + role + "]}"));

        JsonNode page = ok("EPL", postJson("/tenant/employee/all/1/10", "{'username':'eplann'}"));
        // The expected string holds total 1, the employee name and the organ name; total is
        // appended as a JSON number, so it prints 1.
        assertEquals("1 Ann EPL Ltd", page.path("total") + " " + page.at("/list/0/name").asText() + " "
                + page.at("/list/0/organName").asText());
        // The save response is not read, so the employee id comes from the page.
        int id = page.at("/list/0/id").asInt();
        JsonNode one = ok("EPL", get("/tenant/employee/one/" + id));
        // The tenant id is never sent on save, so this shows the server fills it from the caller.
        assertEquals(tenant, one.at("/employeeDetail/tenantId").asInt());
        assertEquals(role, one.at("/roleIds/0").asInt(), one::toString);

        // The uid read back is sent so the update changes the existing user; an empty roleIds
        // removes the role.
        ok("EPL", postJson("/tenant/employee/update", "{'employeeDetail':{'id':" + id + ",'uid':"
                + one.at("/employeeDetail/uid") + ",'name':'Anna','username':'eplanna'},'roleIds':[]}"));
        one = ok("EPL", get("/tenant/employee/one/" + id));
        assertEquals("Anna eplanna", one.at("/employeeDetail/name").asText() + " " + one.at("/employeeDetail/username").asText());
        // With no roles left, roleIds comes back as JSON null rather than an empty array.
        assertTrue(one.path("roleIds").isNull(), one::toString);
        // getAll must show the new user name after the update.
        assertTrue(ok("EPL", get("/tenant/employee/getAll")).findValuesAsText("username").contains("eplanna"));

        ok("EPL", get("/tenant/employee/delete/" + id));
        // Total 0 after the delete shows that the owner itself is not listed as an employee.
        assertEquals(0, ok("EPL", postJson("/tenant/employee/all/1/10", "{}")).path("total").asInt());
    }

    @Test
    void incompleteOrDuplicateEmployeesAndCallersWithoutTenantAreRefused() throws Exception {
        saveTenant("EPL");
        // An empty body has no employee at all; each later body drops one of username, password or
        // name.
        refused("EPL", GVT_UMS_EMPLOYEE_NOTNULL, postJson("/tenant/employee/save", "{}"));
        refused("EPL", WEB_VALIDATE_PARAM_USERNAME_NOTNULL, postJson("/tenant/employee/save", "{'employeeDetail':{'name':'B','password':'p'}}"));
        refused("EPL", WEB_VALIDATE_PARAM_PASSWORD_NOTNULL, postJson("/tenant/employee/save", "{'employeeDetail':{'name':'B','username':'b'}}"));
        refused("EPL", GVT_UMS_NAME_NOTNULL, postJson("/tenant/employee/save", "{'employeeDetail':{'username':'b','password':'p'}}"));
        // admin is an existing user name, so a new employee cannot take it.
        refused("EPL", GVT_UMS_USER_NOTNULL, postJson("/tenant/employee/save", "{'employeeDetail':{'name':'B','username':'admin','password':'p'}}"));
        // admin owns no tenant, so even paging employees is refused.
        refused("admin", GVT_UMS_TENANT_COUNT, postJson("/tenant/employee/all/1/10", "{}"));
    }
}
