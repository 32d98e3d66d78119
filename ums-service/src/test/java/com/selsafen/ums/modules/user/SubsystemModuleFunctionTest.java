/*
 * Drives the subsystem, module and system-function routes through MockMvc requests and checks each
 * answer's JSON, using JdbcTemplate to create parent or child rows directly. Each test saves a
 * record through its route, checks that a second save with the same name or code is refused,
 * renames the record by saving with its id, and reads it back. The subsystem and module tests then
 * run deletesOnceUnused, which needs a child row first; the function test deletes its function
 * directly. Class-level @Transactional makes each test run in a test-managed transaction that
 * Spring rolls back by default.
 */
package com.selsafen.ums.modules.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Subsystems, modules and system functions: each is saved, updated, read, listed and
 * deleted through its routes; a taken name or code is refused, and so is deleting what is in use.
 */
@Transactional
class SubsystemModuleFunctionTest extends UmsTestSupport {

    /**
     * Expected error when a subsystem or module is saved under a name that is already used.
     */
    private static final String NAME_TAKEN = UserErrCodeEnum.GVT_UMS_NAME_COUNT.getCode();

    /** A taken code, and also a subsystem, module or function in use. */
    private static final String CODE_COUNT = UserErrCodeEnum.GVT_UMS_CODE_COUNT.getCode();

    /**
     * Inserts rows that bypass the routes, so a parent can get a child without testing the child's
     * save route here.
     */
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void subsystems() throws Exception {
        data(postJson("/sys/saveOrUpdate", "{'name':'SBS system','secret':'sbs-secret'}"));
        // This list route answers with a plain array, so the id sits at /0/id; the paged routes
        // nest it under /list.
        int id = data(postJson("/sys/list", "{'name':'SBS system'}")).at("/0/id").asInt();
        // Only the secret differs from the first save, yet the save is still refused with
        // NAME_TAKEN.
        assertRefused(NAME_TAKEN, asAdmin(postJson("/sys/saveOrUpdate", "{'name':'SBS system','secret':'other'}")));
        // Sending the id makes saveOrUpdate update the row found by list rather than add another.
        data(postJson("/sys/saveOrUpdate", "{'id':" + id + ",'name':'SBS renamed','secret':'sbs-secret'}"));
        assertEquals("SBS renamed", data(get("/sys/get/" + id)).path("name").asText());

        jdbc.update("insert into module (subsystem_id, name) values (?, 'SBS module')", id);
        // queryForObject expects exactly one row, which holds because this subsystem has only the
        // module inserted just above.
        deletesOnceUnused("/sys/", id, "/module/", jdbc.queryForObject("select id from module where subsystem_id = ?", Integer.class, id));
    }

    @Test
    void modules() throws Exception {
        int sid = subsystem();
        data(postJson("/module/saveOrUpdate", "{'subsystemId':" + sid + ",'name':'MDL module'}"));
        int id = data(postJson("/module/list", "{'subsystemId':" + sid + "}")).at("/0/id").asInt();
        // Same name under the same subsystem, with no id, so it counts as a second insert and is
        // refused.
        assertRefused(NAME_TAKEN, asAdmin(postJson("/module/saveOrUpdate", "{'subsystemId':" + sid + ",'name':'MDL module'}")));
        data(postJson("/module/saveOrUpdate", "{'id':" + id + ",'subsystemId':" + sid + ",'name':'MDL renamed'}"));
        assertEquals("MDL renamed", data(get("/module/get/" + id)).path("name").asText());
        // The paged form returns an object with total; renaming must not have added a row, so
        // total stays 1.
        JsonNode page = data(postJson("/module/list/1/10", "{'subsystemId':" + sid + "}"));
        // The page is printed only if the assertion fails.
        assertEquals(1, page.path("total").asInt(), page::toString);

        // Gives the module a function so that its delete is refused until the function is removed.
        jdbc.update("insert into sys_function (module_id, code, name) values (?, 'MDL_FN', 'MDL function')", id);
        deletesOnceUnused("/module/", id, "/sysFunction/", jdbc.queryForObject("select id from sys_function where module_id = ?", Integer.class, id));
    }

    @Test
    void systemFunctions() throws Exception {
        int sid = subsystem();
        jdbc.update("insert into module (subsystem_id, name) values (?, 'FNC module')", sid);
        int moduleId = jdbc.queryForObject("select id from module where subsystem_id = ?", Integer.class, sid);
        // Only the function is saved through its route; its subsystem and module come from SQL.
        data(postJson("/sysFunction/saveOrUpdate", "{'moduleId':" + moduleId + ",'code':'FNC_FN','name':'FNC function','type':'1','url':'/fnc'}"));
        int id = data(postJson("/sysFunction/list/1/10", "{'moduleId':" + moduleId + "}")).at("/list/0/id").asInt();
        // The same code with another name is refused, so code alone decides the clash here.
        assertRefused(CODE_COUNT, asAdmin(postJson("/sysFunction/saveOrUpdate", "{'moduleId':" + moduleId + ",'code':'FNC_FN','name':'FNC other'}")));
        data(postJson("/sysFunction/saveOrUpdate", "{'id':" + id + ",'moduleId':" + moduleId + ",'code':'FNC_FN','name':'FNC renamed','type':'2'}"));
        assertEquals("FNC renamed", data(get("/sysFunction/get/" + id)).path("name").asText());

        // The body is a JSON array of subsystem ids; the answer nests subsystem, then moduleList,
        // then functionList.
        JsonNode tree = data(postJson("/sysFunction/sys/list", "[" + sid + "]"));
        assertEquals(moduleId, tree.at("/0/moduleList/0/id").asInt(), tree::toString);
        assertEquals("FNC_FN", tree.at("/0/moduleList/0/functionList/0/code").asText(), tree::toString);

        // A function has no child in this test, so its delete is expected to go through at once.
        data(get("/sysFunction/delete/" + id));
        assertEquals(0, data(postJson("/sysFunction/list/1/10", "{'moduleId':" + moduleId + "}")).path("total").asInt());
    }

    /** Deleting is refused while the child is there, and done once the child's own route deleted it. */
    private void deletesOnceUnused(String route, int id, String childRoute, int childId) throws Exception {
        // The child still exists, so the parent's delete must fail with CODE_COUNT.
        assertRefused(CODE_COUNT, asAdmin(get(route + "delete/" + id)));
        data(get(childRoute + "delete/" + childId));
        data(get(route + "delete/" + id));
        // After a delete, the get route still answers, but its data is JSON null.
        assertTrue(data(get(route + "get/" + id)).isNull());
    }

    /** A subsystem made with SQL, for the modules and functions under it. */
    private int subsystem() {
        // The name is fixed, and the query below expects exactly one match, so this helper is
        // called only once per test; the rollback removes the row before the next test.
        jdbc.update("insert into subsystem (name, secret) values ('FNC system', 'fnc-secret')");
        return jdbc.queryForObject("select id from subsystem where name = 'FNC system'", Integer.class);
    }
}
