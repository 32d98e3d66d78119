/*
 * Runs one lifecycle scenario and one set of refusals against both the shop and the warehouse
 * endpoints through parameterised tests. Each CSV row supplies the URL segment, the JSON wrapper
 * key, the status path, the list HTTP method, the list path and the code the fixture record
 * already holds. Before each test, raw inserts build a tenant owner, a root organ with three
 * level-2 children, a shop on the first child, a warehouse on the second and an app, and their
 * generated ids are kept in fields. Requests go through the ok and refused helpers as the owner,
 * and class-level @Transactional rolls everything back.
 */
package com.selsafen.ums.modules.shop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.modules.tenant.TenantTestSupport;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.http.HttpMethod;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * A tenant owner adds, updates, reads, lists, switches and deletes shops and warehouses,
 * and finds them with their ids in its related data; one added with no organ gets a new organ
 * under the tenant's root; a caller with no tenant, a taken name or code, an organ that already has
 * a shop or warehouse and a top-level organ are refused, and so is another tenant on the warehouse.
 * Fixture: a tenant owner, a root organ with three child organs, a shop on the first child, a
 * warehouse on the second and an app.
 */
@Transactional
class ShopAndWarehouseTest extends TenantTestSupport {

    /**
     * The name the helpers act as; it must equal the user_name inserted by the fixture.
     */
    private static final String OWNER = "shpowner";

    /**
     * Generated ids, refreshed before each test by the fixture method.
     */
    private int tenant, root, shopOrgan, warehouseOrgan, freeOrgan, app;

    @BeforeEach
    void tenantWithOrgans() throws Exception {
        // The password column gets ADMIN_PASSWORD, the same value other tests insert and then log
        // in with.
        jdbc.update("insert into user (user_name, password, name) values ('shpowner', ?, 'owner')", ADMIN_PASSWORD);
        // The tenant's uid is the owner's user id, taken by insert-select.
        tenant = insert("insert into tenant (uid, code, name) select id, 'SHP', 'SHP tenant' from user where user_name = 'shpowner'");
        // The root is level 1 with no parent; the refusals test relies on it being top level.
        root = insert("insert into organ (tenant_id, level, code, name) values (?, 1, 'SHP_ROOT', 'root')", tenant);
        shopOrgan = insert("insert into organ (tenant_id, parent_id, level, code, name) values (?, ?, 2, 'SHP_O1', 'o1')", tenant, root);
        warehouseOrgan = insert("insert into organ (tenant_id, parent_id, level, code, name) values (?, ?, 2, 'SHP_O2', 'o2')", tenant, root);
        // This organ holds neither a shop nor a warehouse, so new records are added here.
        freeOrgan = insert("insert into organ (tenant_id, parent_id, level, code, name) values (?, ?, 2, 'SHP_O3', 'o3')", tenant, root);
        jdbc.update("insert into shop (tenant_id, organ_id, name, code) values (?, ?, 'SHP shop', 'SHPS')", tenant, shopOrgan);
        jdbc.update("insert into warehouse (tenant_id, organ_id, name, code) values (?, ?, 'WHS warehouse', 'WHSW')", tenant, warehouseOrgan);
        // Its id is sent in appIds and expected back from the one endpoint.
        app = insert("insert into app (code, name, state) values ('SHP_APP', 'SHP app', 1)");
    }

    @ParameterizedTest
    @CsvSource({"shop, shopDetail, status, GET, listShop, SHPS", "warehouse, warehouseDetail, state, POST, listWarehouse, WHSW"})
    void addGetUpdateSwitchListAndDelete(String path, String detail, String status, String listMethod, String list, String takenCode) throws Exception {
        String base = "/" + path + "/";
        // Placeholders are id, name, code and app ids; formatting null for the id gives 'id':null,
        // so an add sends a null id, e.g.
        // {'shopDetail':{'id':null,'organId':<free>,'name':'new','code':'N'},'appIds':[<app>]}.
        String body = "{'" + detail + "':{'id':%s,'organId':" + freeOrgan + ",'name':'%s','code':'%s'},'appIds':[%s]}";
        ok(OWNER, postJson(base + "add", String.format(body, null, "new", "N", app)));
        int id = jdbc.queryForObject("select id from " + path + " where code = 'N'", Integer.class);
        String one = "/" + detail + "/";
        // Expects organ name o3, status 1, aposId equal to the new record's own id and the single
        // app id.
        assertEquals("o3 1 " + id + " [" + app + "]", fields(ok(OWNER, get(base + "one/" + id)), one + "organName", one + "status", one + "aposId", "/appIds"));
        // Index 1 in the owner's related data is the new record, which sits after the fixture one,
        // with the free organ as its organ.
        assertEquals(id + " " + freeOrgan + " " + id, fields(ok(OWNER, get("/auth/getUserRelateData")),
                "/" + path + "s/1/id", "/" + path + "s/1/organId", "/" + path + "s/1/aposId"));
        // Updating the new record with the fixture's code must fail even though the name is
        // unchanged.
        refused(OWNER, UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson(base + "update", String.format(body, id, "new", takenCode, "")));
        // An empty app list formats to [], and the replace then drops the appIds key, so this
        // update sends no app ids; the read at the next check still shows [].
        ok(OWNER, postJson(base + "update", String.format(body, id, "renamed", "N", "").replace(",'appIds':[]", "")));
        // The trailing 0 is the new status; shops use the "status" path and warehouses "state".
        ok(OWNER, get(base + status + "/" + id + "/0"));
        // Page 1 of size 10 filtered by the new name finds one record, with status 0 from the
        // switch above.
        assertEquals("1 renamed 0 o3", fields(ok(OWNER, postJson(base + "all/1/10", "{'name':'renamed'}")), "/total", "/list/0/name", "/list/0/status", "/list/0/organName"));
        // Shops list by GET and warehouses by POST, hence the HTTP method from the CSV; 2 means
        // the fixture record plus the new one.
        assertEquals("[] 2", fields(ok(OWNER, get(base + "one/" + id)), "/appIds") + " " + ok(OWNER, request(HttpMethod.valueOf(listMethod), base + list)).size());
        // Shops are found under the root organ, warehouses through shopAndWarehouse; both results
        // must hold the fixture shop code SHPS and the new code N.
        String under = ok(OWNER, get("shop".equals(path) ? base + "getShopsByOrganId/" + root : base + "shopAndWarehouse")).toString();
        assertTrue(under.contains("\"code\":\"SHPS\"") && under.contains("\"code\":\"N\""), under);
        ok(OWNER, get(base + "delete/" + id));
        // An add with no organId: the join below expects a new organ coded like the record, with
        // the root as its parent.
        ok(OWNER, postJson(base + "add", "{'" + detail + "':{'name':'no organ','code':'A'}}"));
        assertEquals(root, jdbc.queryForObject("select o.parent_id from organ o join " + path + " x on x.organ_id = o.id"
                + " where x.code = 'A' and o.tenant_id = ? and o.code = 'A'", Integer.class, tenant));
        // After the delete, the list holds the organless record A first and then the fixture
        // record.
        assertEquals("A " + takenCode, fields(ok(OWNER, request(HttpMethod.valueOf(listMethod), base + list)), "/0/code", "/1/code"));
    }

    @ParameterizedTest
    @CsvSource({"shop, shopDetail, SHP shop, SHPS", "warehouse, warehouseDetail, WHS warehouse, WHSW"})
    void refusals(String path, String detail, String takenName, String takenCode) throws Exception {
        String add = "/" + path + "/add";
        // Uses %d for the organ id because every case here passes a real organ.
        String body = "{'" + detail + "':{'organId':%d,'name':'%s','code':'%s'}}";
        // Taken name with a fresh code, then a fresh name with the taken code; both give the same
        // error.
        refused(OWNER, UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson(add, String.format(body, freeOrgan, takenName, "N")));
        refused(OWNER, UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson(add, String.format(body, freeOrgan, "new", takenCode)));
        // An organ that already holds a shop, and then one holding a warehouse, is refused with
        // the same message.
        assertEquals("选择的组织机构下已存在门店或仓库", refused(OWNER, UserErrCodeEnum.AUTH_PARAM, postJson(add, String.format(body, shopOrgan, "new", "N"))));
        assertEquals("选择的组织机构下已存在门店或仓库", refused(OWNER, UserErrCodeEnum.AUTH_PARAM, postJson(add, String.format(body, warehouseOrgan, "new", "N"))));
        // The level-1 root cannot hold a shop or warehouse.
        assertEquals("选择的组织机构不能是最顶级的机构", refused(OWNER, UserErrCodeEnum.AUTH_PARAM, postJson(add, String.format(body, root, "new", "N"))));
        // The admin owns no tenant, so even a listing is refused with GVT_UMS_TENANT_COUNT.
        refused("admin", UserErrCodeEnum.GVT_UMS_TENANT_COUNT, postJson("/" + path + "/all/1/10", "{}"));
    }

    @Test
    void anotherTenantCannotReadChangeOrDeleteTheWarehouse() throws Exception {
        // Creates a second tenant, whose owner the helpers address as WHSO.
        saveTenant("WHSO");
        int warehouse = id("warehouse", "WHSW");
        String body = "{'warehouseDetail':{'id':" + warehouse + ",'organId':" + freeOrgan + ",'name':'taken','code':'T'}}";
        // Read, update, state switch and delete are all tried as the other tenant and must all
        // fail with the same not-found message.
        for (MockHttpServletRequestBuilder call : Arrays.asList(get("/warehouse/one/" + warehouse),
                postJson("/warehouse/update", body), get("/warehouse/state/" + warehouse + "/0"), get("/warehouse/delete/" + warehouse))) {
            assertEquals("仓库不存在", refused("WHSO", UserErrCodeEnum.AUTH_PARAM, call));
        }
        // The owner still sees the original name, and a status of null shows that the refused
        // switch to 0 did not apply.
        assertEquals("WHS warehouse null", fields(ok(OWNER, get("/warehouse/one/" + warehouse)), "/warehouseDetail/name", "/warehouseDetail/status"));
    }

    /** The values at the pointers, joined with spaces. */
    private static String fields(JsonNode node, String... pointers) {
        // Builds one string from all pointers so a single assertEquals covers several fields.
        StringBuilder values = new StringBuilder();
        for (String pointer : pointers) {
            JsonNode value = node.at(pointer);
            // The space goes only between values; a JSON null is a value node and prints as null,
            // while arrays keep their JSON form, e.g. [5].
            values.append(values.length() > 0 ? " " : "").append(value.isValueNode() ? value.asText() : value.toString());
        }
        return values.toString();
    }

    /** Runs the insert and returns the id it generated. */
    private int insert(String sql, Object... args) {
        jdbc.update(sql, args);
        // last_insert_id() returns the id just generated on this connection; the test transaction
        // keeps every JdbcTemplate call on one connection, so it belongs to the insert above.
        return jdbc.queryForObject("select last_insert_id()", Integer.class);
    }
}
