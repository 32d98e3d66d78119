/*
 * Works the tenant organ endpoints as the owner of a tenant coded OGN, whose root organ carries
 * the same code. A local save helper posts an organ under a given parent; the tests then read the
 * tree, update and delete. They also check refusals for a missing parent, a clashing name or code,
 * moving a node under its own child, deleting a node with children and deleting nodes that hold an
 * employee, shop or warehouse. Class-level @Transactional rolls the rows back.
 */
package com.selsafen.ums.modules.tenant;

import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_NAME_OR_CODE_IS_EXIST;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_ORGAN_ID_NOTRIGHT;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.GVT_UMS_ORGAN_PARENTID_NULL;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN_SHOP;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN_TE;
import static com.selsafen.ums.common.errcode.UserErrCodeEnum.UMS_ORGAN_DELETE_TENANTORGAN_WAREHOUSE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

/**
 * A tenant owner builds, reads, updates and cuts back the organisation tree; misplaced,
 * duplicate and occupied nodes are refused.
 */
@Transactional
class OrganTest extends TenantTestSupport {

    /** Saves an organ of the tenant under the parent as its owner. */
    private void save(int tenant, Integer parent, String code, String name) throws Exception {
        // The level is sent as 2 whatever the depth, including for the leaf under the branch.
        ok("OGN", postJson("/tenant/organ/save", "{'tenantId':" + tenant + ",'level':2,'parentId':" + parent
                + ",'code':'" + code + "','name':'" + name + "'}"));
    }

    @Test
    void organsAreSavedReadUpdatedAndDeleted() throws Exception {
        int tenant = saveTenant("OGN");
        save(tenant, id("organ", "OGN"), "OGNB", "Branch");
        int branch = id("organ", "OGNB");
        // The tree from /all lists the root at index 0, and the new branch is its first child.
        assertEquals(branch, ok("OGN", get("/tenant/organ/all/" + tenant)).at("/0/childTenantOrgan/0/id").asInt());

        // The owner's user id serves as the admin employee id in the update.
        int owner = jdbc.queryForObject("select uid from tenant where id = ?", Integer.class, tenant);
        // The update changes the code to OGNC and the name, and keeps the root as parent.
        ok("OGN", postJson("/tenant/organ/update", "{'id':" + branch + ",'tenantId':" + tenant + ",'level':2,'parentId':"
                + id("organ", "OGN") + ",'code':'OGNC','name':'Branch C','adminEmployeeId':" + owner + "}"));
        JsonNode organ = ok("OGN", get("/tenant/organ/single/" + branch));
        // adminEmployeeName is expected to resolve to "OGN Ltd".
        assertEquals("Branch C OGN Ltd", organ.path("name").asText() + " " + organ.path("adminEmployeeName").asText());
        // The flat getAll list is searched for the new code instead of relying on an index.
        assertEquals("OGNC", ok("OGN", get("/tenant/organ/getAll")).findValuesAsText("code").stream()
                .filter("OGNC"::equals).findFirst().orElse(null));

        ok("OGN", get("/tenant/organ/delete/" + branch));
        // With its only child deleted, the root's child list is empty.
        assertEquals(0, ok("OGN", get("/tenant/organ/all/" + tenant)).at("/0/childTenantOrgan").size());
    }

    @Test
    void misplacedDuplicateAndOccupiedOrgansAreRefused() throws Exception {
        int tenant = saveTenant("OGN");
        save(tenant, id("organ", "OGN"), "OGNB", "Branch");
        int branch = id("organ", "OGNB");
        // The leaf makes the tree three deep, which the move and delete checks below need.
        save(tenant, branch, "OGNL", "Leaf");
        int leaf = id("organ", "OGNL");
        // No parentId at all gives GVT_UMS_ORGAN_PARENTID_NULL.
        refused("OGN", GVT_UMS_ORGAN_PARENTID_NULL, postJson("/tenant/organ/save",
                "{'tenantId':" + tenant + ",'level':2,'code':'OGNX','name':'X'}"));
        // The name clashes with the existing leaf under the same parent; the next call clashes on
        // the code OGNL instead.
        refused("OGN", GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson("/tenant/organ/save",
                "{'tenantId':" + tenant + ",'level':2,'parentId':" + branch + ",'code':'OGNX','name':'Leaf'}"));
        refused("OGN", GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson("/tenant/organ/save",
                "{'tenantId':" + tenant + ",'level':2,'parentId':" + branch + ",'code':'OGNL','name':'X'}"));
        // Moving the branch under its own child leaf would make a cycle and is refused.
        refused("OGN", GVT_UMS_ORGAN_ID_NOTRIGHT, postJson("/tenant/organ/update", "{'id':" + branch + ",'tenantId':"
                + tenant + ",'level':2,'parentId':" + leaf + ",'code':'OGNB','name':'Branch'}"));

        // The branch still has the leaf as a child, so it cannot be deleted.
        refused("OGN", UMS_ORGAN_DELETE_TENANTORGAN, get("/tenant/organ/delete/" + branch));
        // Each row pairs a table name with the error expected when deleting an organ that holds a
        // row of that table.
        Object[][] occupants = {{"employee", UMS_ORGAN_DELETE_TENANTORGAN_TE}, {"shop", UMS_ORGAN_DELETE_TENANTORGAN_SHOP},
            {"warehouse", UMS_ORGAN_DELETE_TENANTORGAN_WAREHOUSE}};
        for (Object[] occupant : occupants) {
            // A fresh level-3 organ per table, coded OGNemployee, OGNshop or OGNwarehouse, so each
            // has exactly one occupant.
            jdbc.update("insert into organ (tenant_id, parent_id, level, code) values (?, ?, 3, ?)", tenant, branch, "OGN" + occupant[0]);
            int organ = id("organ", "OGN" + occupant[0]);
            jdbc.update("insert into " + occupant[0] + " (tenant_id, organ_id) values (?, ?)", tenant, organ);
            // The array is Object[][], so the error code needs a cast back to its enum.
            refused("OGN", (UserErrCodeEnum) occupant[1], get("/tenant/organ/delete/" + organ));
        }
    }
}
