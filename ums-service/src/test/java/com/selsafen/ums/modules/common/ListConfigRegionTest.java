/*
 * Reads the currency list config and the region tree through GET endpoints and checks them against
 * the seed rows, so it needs no setup and writes nothing.
 */
package com.selsafen.ums.modules.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.selsafen.ums.UmsTestSupport;

import org.junit.jupiter.api.Test;

/**
 * The list configs of a code and the region tree, from the rows data.sql ships.
 */
class ListConfigRegionTest extends UmsTestSupport {

    @Test
    void listConfigsOfACodeAndRegionTree() throws Exception {
        JsonNode currencies = data(get("/config/get/currency"));
        // findValuesAsText collects every "code" field in document order, so this pins both the
        // members and their order.
        assertEquals("[CNY, USD]", currencies.findValuesAsText("code").toString());

        JsonNode china = data(get("/region/all/")).get(0);
        assertEquals("China", china.path("label").asText());
        // The pointer goes down two levels of children to reach the first leaf's value under the
        // first country.
        assertEquals("440100", china.at("/children/0/children/0/value").asText(), china::toString);
    }
}
