/*
 * Drives the front system controller with JSON POSTs built by a local helper and checks the
 * results against the front_system table through JdbcTemplate. Class-level @Transactional rolls
 * back each test's rows. The first test follows one record from creation through renaming, lookup,
 * filtering and paging to deletion. The second seeds two names and checks that reusing one is
 * refused both when creating a record and when renaming the other.
 */
package com.selsafen.ums.modules.frontsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.ums.UmsTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

/**
 * A front system is saved, edited, comes back through get, list and page (with the total)
 * and is deleted; a name another front system has is refused on save and on edit.
 */
@Transactional
class FrontSystemTest extends UmsTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Prefixes the controller path and sends the body as JSON; every endpoint here is a POST.
     */
    private MockHttpServletRequestBuilder post(String path, String body) {
        return MockMvcRequestBuilders.post("/frontSystemController/" + path).contentType(MediaType.APPLICATION_JSON)
                .content(body);
    }

    @Test
    void saveEditGetListPageAndDelete() throws Exception {
        assertEquals(true, data(post("saveOrEdit", "{\"name\":\"FRS web\"}")).asBoolean());
        // Save answers only true, so the generated id is looked up by the unique test name.
        int id = jdbc.queryForObject("select id from front_system where name = 'FRS web'", Integer.class);
        // Including the id turns saveOrEdit into an edit of that row instead of a second insert.
        data(post("saveOrEdit", "{\"id\":" + id + ",\"name\":\"FRS shop\"}"));

        String byId = "{\"id\":" + id + "}";
        assertEquals("FRS shop", data(post("getFrontSystemById", byId)).path("name").asText());
        // The name filter "FRS" matches the renamed record, which is the only FRS row left in this
        // transaction.
        assertEquals("FRS shop", data(post("list", "{\"name\":\"FRS\"}")).at("/0/name").asText());
        // Page 1 with size 1: rows holds one entry, while total must equal the live count of the
        // whole table.
        JsonNode page = data(post("list/1/1", "{}"));
        assertEquals(jdbc.queryForObject("select count(*) from front_system", Long.class), page.path("total").asLong());
        assertEquals(1, page.path("rows").size());

        assertEquals(true, data(post("delete", byId)).asBoolean());
        // A count of 0 by id confirms the row is gone, not just hidden.
        assertEquals(0, jdbc.queryForObject("select count(*) from front_system where id = ?", Integer.class, id));
    }

    @Test
    void takenNameIsRefusedOnSaveAndEdit() throws Exception {
        // One multi-row insert creates both names; 'FRS b' is the row later renamed.
        jdbc.update("insert into front_system (name) values ('FRS a'), ('FRS b')");
        int id = jdbc.queryForObject("select id from front_system where name = 'FRS b'", Integer.class);
        // The first body creates a new record with the taken name; the second renames 'FRS b' to
        // it.
        for (String body : new String[] {"{\"name\":\"FRS a\"}", "{\"id\":" + id + ",\"name\":\"FRS a\"}"}) {
            // asAdmin gives the whole response rather than its data, so the error code can be
            // read.
            JsonNode refused = asAdmin(post("saveOrEdit", body));
            assertEquals(CommonErrorCodeEnum.INPUT_ERROR.getCode(), refused.path("code").asText(), refused::toString);
        }
    }
}
