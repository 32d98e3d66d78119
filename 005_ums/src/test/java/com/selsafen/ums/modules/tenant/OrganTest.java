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
        ok("J20", postJson("/tenant/organ/save", "{'tenantId':" + tenant + ",'level':2,'parentId':" + parent
                + ",'code':'" + code + "','name':'" + name + "'}"));
    }

    @Test
    void organsAreSavedReadUpdatedAndDeleted() throws Exception {
        int tenant = saveTenant("J20");
        save(tenant, id("organ", "J20"), "J20B", "Branch");
        int branch = id("organ", "J20B");
        assertEquals(branch, ok("J20", get("/tenant/organ/all/" + tenant)).at("/0/childTenantOrgan/0/id").asInt());

        int owner = jdbc.queryForObject("select uid from tenant where id = ?", Integer.class, tenant);
        ok("J20", postJson("/tenant/organ/update", "{'id':" + branch + ",'tenantId':" + tenant + ",'level':2,'parentId':"
                + id("organ", "J20") + ",'code':'J20C','name':'Branch C','adminEmployeeId':" + owner + "}"));
        JsonNode organ = ok("J20", get("/tenant/organ/single/" + branch));
        assertEquals("Branch C J20 Ltd", organ.path("name").asText() + " " + organ.path("adminEmployeeName").asText());
        assertEquals("J20C", ok("J20", get("/tenant/organ/getAll")).findValuesAsText("code").stream()
                .filter("J20C"::equals).findFirst().orElse(null));

        ok("J20", get("/tenant/organ/delete/" + branch));
        assertEquals(0, ok("J20", get("/tenant/organ/all/" + tenant)).at("/0/childTenantOrgan").size());
    }

    @Test
    void misplacedDuplicateAndOccupiedOrgansAreRefused() throws Exception {
        int tenant = saveTenant("J20");
        save(tenant, id("organ", "J20"), "J20B", "Branch");
        int branch = id("organ", "J20B");
        save(tenant, branch, "J20L", "Leaf");
        int leaf = id("organ", "J20L");
        refused("J20", GVT_UMS_ORGAN_PARENTID_NULL, postJson("/tenant/organ/save",
                "{'tenantId':" + tenant + ",'level':2,'code':'J20X','name':'X'}"));
        refused("J20", GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson("/tenant/organ/save",
                "{'tenantId':" + tenant + ",'level':2,'parentId':" + branch + ",'code':'J20X','name':'Leaf'}"));
        refused("J20", GVT_UMS_NAME_OR_CODE_IS_EXIST, postJson("/tenant/organ/save",
                "{'tenantId':" + tenant + ",'level':2,'parentId':" + branch + ",'code':'J20L','name':'X'}"));
        refused("J20", GVT_UMS_ORGAN_ID_NOTRIGHT, postJson("/tenant/organ/update", "{'id':" + branch + ",'tenantId':"
                + tenant + ",'level':2,'parentId':" + leaf + ",'code':'J20B','name':'Branch'}"));

        refused("J20", UMS_ORGAN_DELETE_TENANTORGAN, get("/tenant/organ/delete/" + branch));
        Object[][] occupants = {{"employee", UMS_ORGAN_DELETE_TENANTORGAN_TE}, {"shop", UMS_ORGAN_DELETE_TENANTORGAN_SHOP},
            {"warehouse", UMS_ORGAN_DELETE_TENANTORGAN_WAREHOUSE}};
        for (Object[] occupant : occupants) {
            jdbc.update("insert into organ (tenant_id, parent_id, level, code) values (?, ?, 3, ?)", tenant, branch, "J20" + occupant[0]);
            int organ = id("organ", "J20" + occupant[0]);
            jdbc.update("insert into " + occupant[0] + " (tenant_id, organ_id) values (?, ?)", tenant, organ);
            refused("J20", (UserErrCodeEnum) occupant[1], get("/tenant/organ/delete/" + organ));
        }
    }
}
