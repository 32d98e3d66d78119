/*
 * Exercises the app routes against the real database. @Transactional rolls back both the rows
 * inserted here through JdbcTemplate and those written by the routes, since MockMvc runs on the
 * same thread. Setup rows are written with SQL, the routes are called through data() and
 * asAdmin(), and results are checked both in the JSON and by querying tables. The uploaded logo is
 * read back through FastDFSTemplate.
 */
package com.selsafen.ums.modules.app;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.compon.oss.core.FastDFSTemplate;
import com.selsafen.ums.UmsTestSupport;
import com.selsafen.ums.common.errcode.UserErrCodeEnum;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * An app saved with its business functions and a logo comes back through get, page, the
 * tenant's list and the tenant apps, keeps its logo on update and is deleted; a new app keeps an
 * "http" logo as sent; a duplicate name or code and deleting an app in use are refused.
 */
@Transactional
class AppTest extends UmsTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FastDFSTemplate fastDFSTemplate;

    private MockHttpServletRequestBuilder save(String app) {
        return post("/app/saveOrUpdate").contentType(MediaType.APPLICATION_JSON).content(app);
    }

    /**
     * The table name is joined into the SQL and the code is bound. queryForObject throws unless
     * exactly one row matches, so every code used here must be unique.
     */
    private int id(String table, String code) {
        return jdbc.queryForObject("select id from " + table + " where code = ?", Integer.class, code);
    }

    @Test
    void saveGetListUpdateAndDelete() throws Exception {
        jdbc.update("insert into bis_function (code, name) values ('APL_BIS', 'APL function')");
        int bisId = id("bis_function", "APL_BIS");
        // A data URL whose payload is the bytes of "APL logo". Saving it uploads those bytes and
        // stores the file path in app_logo, which the download below compares byte for byte.
        String logo = "data:image/png;base64," + Base64.getEncoder().encodeToString("APL logo".getBytes());
        // bisId is sent twice; the save must still succeed with the repeated id.
        data(save("{\"code\":\"APL\",\"name\":\"APL app\",\"type\":\"0\",\"appLogo\":\"" + logo
                + "\",\"bisFunctionIds\":[" + bisId + "," + bisId + "]}"));
        int id = id("app", "APL");
        // Reads the stored column directly, since get answers a rewritten URL rather than this
        // path.
        String stored = jdbc.queryForObject("select app_logo from app where id = ?", String.class, id);
        assertArrayEquals("APL logo".getBytes(), fastDFSTemplate.downloadFile(stored));

        // This update sends an http logo, yet get below still answers the path stored at creation.
        // So an http value on update keeps the stored logo.
        data(save("{\"id\":" + id + ",\"code\":\"APL\",\"name\":\"APL renamed\",\"type\":\"0\",\"appLogo\":\"http://kept\","
                + "\"bisFunctionIds\":[" + bisId + "]}"));
        JsonNode app = data(get("/app/get/" + id));
        assertEquals("APL renamed", app.path("name").asText());
        assertEquals("http://" + fastDFSTemplate.getFullPath(stored), app.path("appLogo").asText());
        assertEquals(bisId, app.at("/child/0/id").asInt(), app::toString);
        // A new app with an http logo is kept as sent, unlike the data URL above, which was
        // uploaded.
        data(save("{\"code\":\"APL_H\",\"name\":\"APL http\",\"appLogo\":\"http://logo\"}"));
        assertEquals("http://logo", data(get("/app/get/" + id("app", "APL_H"))).path("appLogo").asText());

        // The tenant and its single link are inserted directly, so /app/list/{tenantId} has
        // exactly APL to answer.
        jdbc.update("insert into tenant (code, name) values ('APL_T', 'APL tenant')");
        jdbc.update("insert into tenant_app (tenant_id, app_id) values (?, ?)", id("tenant", "APL_T"), id);
        assertEquals("APL", data(get("/app/list/" + id("tenant", "APL_T"))).at("/0/code").asText());
        // Page 1 of size 1000. The total is compared with a count of the whole table, so that
        // check holds even if apps spill past this page.
        JsonNode page = data(get("/app/list/1/1000"));
        assertEquals(jdbc.queryForObject("select count(*) from app", Long.class), page.path("total").asLong());
        // findValues gathers code at any depth, so APL must appear once across the page's JSON.
        assertEquals(1, page.findValues("code").stream().filter(c -> c.asText().equals("APL")).count());
        assertEquals(1, data(get("/app/listTenantApp")).findValues("code").stream()
                .filter(c -> c.asText().equals("APL")).count());

        data(get("/app/delete/" + id));
        assertEquals(0, jdbc.queryForObject("select count(*) from app where id = ?", Integer.class, id));
    }

    @Test
    void duplicateNameOrCodeAndDeletingAnAppInUseAreRefused() throws Exception {
        // The app is inserted directly, so only the route's duplicate checks run: first the same
        // code, then the same name.
        jdbc.update("insert into app (code, name) values ('APL_A', 'APL A')");
        assertEquals(UserErrCodeEnum.GVT_UMS_CODE_COUNT.getCode(),
                asAdmin(save("{\"code\":\"APL_A\",\"name\":\"APL B\"}")).path("code").asText());
        assertEquals(UserErrCodeEnum.GVT_UMS_NAME_COUNT.getCode(),
                asAdmin(save("{\"code\":\"APL_B\",\"name\":\"APL A\"}")).path("code").asText());

        int id = id("app", "APL_A");
        // Linking the app to role 1 through role_bis_function puts it in use. The refusal reuses
        // the GVT_UMS_CODE_COUNT code, and the count after it proves the row survived.
        jdbc.update("insert into role_bis_function (role_id, app_id, bis_function_id) values (1, ?, 1)", id);
        assertEquals(UserErrCodeEnum.GVT_UMS_CODE_COUNT.getCode(),
                asAdmin(get("/app/delete/" + id)).path("code").asText());
        assertEquals(1, jdbc.queryForObject("select count(*) from app where id = ?", Integer.class, id));
    }
}
