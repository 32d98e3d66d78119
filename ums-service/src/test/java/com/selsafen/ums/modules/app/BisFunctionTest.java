/*
 * Tests the business function routes inside a transaction that rolls back. A parent and a child
 * are created through saveOrUpdate and looked up by code with JdbcTemplate. They are then read
 * through get, the paged search, the per-app tree and the whole tree. App links are inserted with
 * SQL so the per-app tree has nodes to build. A batch update of a nested tree changes the parent's
 * name and the child's code in one call.
 */
package com.selsafen.ums.modules.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * A business function and a child of it are saved, come back through get, page, the tree of
 * their app and the whole tree, are renamed by a batch update of the tree and deleted; a duplicate
 * code or url and deleting a function in use are refused.
 */
@Transactional
class BisFunctionTest extends UmsTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Throws unless exactly one function has the code, so each test uses codes of its own.
     */
    private int id(String code) {
        return jdbc.queryForObject("select id from bis_function where code = ?", Integer.class, code);
    }

    @Test
    void saveGetTreesBatchUpdateAndDelete() throws Exception {
        // postJson turns single quotes into double quotes. The subsystem list 7,7,8 holds a
        // duplicate, which get answers as [7,8].
        data(postJson("/bisfunction/saveOrUpdate", "{'code':'BSF','name':'BSF parent','url':'/bsf',"
                + "'subsystemIdList':[7,7,8]}"));
        int id = id("BSF");
        data(postJson("/bisfunction/saveOrUpdate", "{'code':'BSF_C','name':'BSF child','parentId':" + id + "}"));
        int childId = id("BSF_C");

        assertEquals("[7,8]", data(get("/bisfunction/get/" + id)).path("subsystemIdList").toString());
        // Page 1, size 10 are in the path and the filter is in the body; the code filter BSF_C
        // finds the child.
        assertEquals("BSF child", data(postJson("/bisfunction/1/10", "{'code':'BSF_C'}")).at("/list/0/name").asText());

        jdbc.update("insert into app (code, name) values ('BSF_APP', 'BSF app')");
        int appId = jdbc.queryForObject("select id from app where code = 'BSF_APP'", Integer.class);
        jdbc.update("insert into app_bis_function (app_id, bis_function_id) values (?, ?), (?, ?)", appId, id, appId, childId);
        // The body is a bare JSON array of app ids. The child appears nested under the parent
        // inside the app's bisFunctionList.
        JsonNode appTree = data(postJson("/bisfunction/list/tree", "[" + appId + "]"));
        assertEquals(childId, appTree.at("/0/bisFunctionList/0/child/0/id").asInt(), appTree::toString);

        JsonNode tree = data(postJson("/bisfunction/all/tree", "{}"));
        // The whole tree holds many functions, so the parent is found by id among every node that
        // carries a code.
        JsonNode node = tree.findParents("code").stream().filter(n -> n.path("id").asInt() == id).findFirst().get();
        assertEquals(childId, node.at("/child/0/id").asInt(), tree::toString);
        // Both names contain BSF, yet only one root comes back, with the child nested under it, so
        // a name match keeps the tree shape.
        JsonNode named = data(postJson("/bisfunction/all/tree", "{'name':'BSF'}"));
        assertEquals(1, named.size(), named::toString);
        assertEquals(childId, named.at("/0/child/0/id").asInt(), named::toString);

        // Only the changed fields are checked afterwards: the parent's name and the child's code.
        data(postJson("/bisfunction/updateBatch", "[{'id':" + id + ",'name':'BSF renamed','child':[{'id':"
                + childId + ",'code':'BSF_C2'}]}]"));
        assertEquals("BSF renamed", data(get("/bisfunction/get/" + id)).path("name").asText());
        assertEquals("BSF_C2", data(get("/bisfunction/get/" + childId)).path("code").asText());

        data(get("/bisfunction/delete/" + childId));
        assertEquals(0, jdbc.queryForObject("select count(*) from bis_function where id = ?", Integer.class, childId));
    }

    @Test
    void duplicateCodeOrUrlAndDeletingAFunctionInUseAreRefused() throws Exception {
        // The row has url /bsfa in front system 1, so the second save clashes on url within that
        // front system.
        jdbc.update("insert into bis_function (code, name, url, front_system_id) values ('BSF_A', 'BSF A', '/bsfa', 1)");
        assertEquals(UserErrCodeEnum.GVT_UMS_CODE_COUNT.getCode(), asAdmin(postJson("/bisfunction/saveOrUpdate",
                "{'code':'BSF_A','name':'BSF B'}")).path("code").asText());
        assertEquals(UserErrCodeEnum.UMS_BISFUNCTION_IS_EXISTS_URL.getCode(), asAdmin(postJson("/bisfunction/saveOrUpdate",
                "{'code':'BSF_B','name':'BSF B','url':'/bsfa','frontSystemId':1}")).path("code").asText());

        int id = id("BSF_A");
        // Use by role 1 makes the delete refused, again answered with GVT_UMS_CODE_COUNT.
        jdbc.update("insert into role_bis_function (role_id, app_id, bis_function_id) values (1, 1, ?)", id);
        assertEquals(UserErrCodeEnum.GVT_UMS_CODE_COUNT.getCode(),
                asAdmin(get("/bisfunction/delete/" + id)).path("code").asText());
    }
}
