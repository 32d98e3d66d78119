/*
 * Boots App on a random port and reads its three endpoints twice: as raw maps through
 * TestRestTemplate, then through a hand-built Feign client that uses the context's decoder against
 * the same port. The converter test needs no server; it feeds a long body straight to
 * FeignJsonHttpMessageConverter. The Redis properties point at a local Redis, which must be
 * running for the context to start.
 */
package com.selsafen.msf.app.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.selsafen.msf.app.feign.FeignJsonHttpMessageConverter;
import com.selsafen.msf.app.web.annotation.EnabledMsfWeb;

import feign.Feign;
import feign.RequestLine;
import feign.codec.Decoder;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.mock.http.MockHttpInputMessage;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The web layer as a program wires it with @EnabledMsfWeb, over a real server and Redis: every
 * kind of result goes out in the envelope, and the Feign decoder reads the data back out, null data
 * and bodies longer than its read buffer included. The error envelope and the Redis sessions are
 * tested through the program (ums-service).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"spring.redis.host=127.0.0.1", "spring.redis.port=6379"})
class MsfWebTest {

    // Bound to the random port, so relative paths like "/item" reach App.
    @Autowired
    private TestRestTemplate rest;

    // The context's Decoder bean, the one Feign clients in the program would decode with.
    @Autowired
    private Decoder feignDecoder;

    // Needed because the Feign client is built by hand and needs an absolute URL.
    @LocalServerPort
    private int port;

    @Test
    void wrapsBodiesInTheEnvelopeThatFeignUnwraps() {
        assertThat(rest.getForObject("/item", Map.class)).containsEntry("success", true)
                .containsEntry("data", Collections.singletonMap("name", "a"));
        assertThat(rest.getForObject("/token", Map.class)).containsEntry("success", true).containsEntry("data", "t1");
        // The void endpoint returns null, which MvcMessageConverterMethodProcessor replaces with
        // new ResponseModel<>(true); the map still has a "data" key, holding null.
        assertThat(rest.getForObject("/nothing", Map.class)).containsEntry("success", true).containsEntry("data", null);
        Client client = Feign.builder().decoder(feignDecoder).target(Client.class, "http://127.0.0.1:" + port);
        assertThat(client.item().name).isEqualTo("a");
        // An envelope with null data decodes to a null Item, not an empty one.
        assertThat(client.nothing()).isNull();
    }

    @Test
    void feignConverterReadsBodiesLongerThanItsBufferWhole() throws Exception {
        // Each 中 takes 3 bytes in UTF-8, so the name alone is 1 + 3000 × 3 = 9001 bytes.
        String name = "a" + String.join("", Collections.nCopies(3000, "中"));
        byte[] body = ("{\"success\":true,\"data\":{\"name\":\"" + name + "\"}}").getBytes(StandardCharsets.UTF_8);
        Item item = (Item) new FeignJsonHttpMessageConverter().read(Item.class, null, new MockHttpInputMessage(body));
        assertThat(item.name).isEqualTo(name);
    }

    interface Client {
        @RequestLine("GET /item")
        Item item();

        @RequestLine("GET /nothing")
        Item nothing();
    }

    // Public class with a public field, so the JSON mapper can bind name without accessors.
    public static class Item {
        public String name;
    }

    // The test's own application, which is also the controller, so the context wires the web layer
    // through EnabledMsfWeb.
    @SpringBootApplication
    @EnabledMsfWeb
    @RestController
    static class App {

        @GetMapping("/item")
        public Item item() {
            Item item = new Item();
            item.name = "a";
            return item;
        }

        @GetMapping("/token")
        public String token() {
            return "t1";
        }

        @GetMapping("/nothing")
        public void nothing() {
        }
    }
}
