package com.selsafen.msf.app.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.selsafen.msf.api.constant.CommonErrorCodeEnum;
import com.selsafen.msf.api.exception.ServiceException;
import com.selsafen.msf.app.web.annotation.EnabledMsfWeb;
import com.selsafen.msf.app.web.session.SessionRedisTemplate;

import feign.Feign;
import feign.RequestLine;
import feign.codec.Decoder;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.session.SessionRepository;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The web layer as a program wires it with @EnabledMsfWeb, over a real server and Redis.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"spring.redis.host=127.0.0.1", "spring.redis.port=6379"})
class MsfWebTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private Decoder feignDecoder;

    @Autowired
    private SessionRepository<?> sessionRepository;

    @LocalServerPort
    private int port;

    @Test
    void wrapsBodiesInTheEnvelopeThatFeignUnwraps() {
        assertThat(rest.getForObject("/item", Map.class)).containsEntry("success", true)
                .containsEntry("data", Collections.singletonMap("name", "a"));
        assertThat(rest.getForObject("/token", Map.class)).containsEntry("success", true).containsEntry("data", "t1");
        assertThat(rest.getForObject("/nothing", Map.class)).containsEntry("success", true).containsEntry("data", null);
        Client client = Feign.builder().decoder(feignDecoder).target(Client.class, "http://127.0.0.1:" + port);
        assertThat(client.item().name).isEqualTo("a");
    }

    @Test
    void answersErrorsWithTheErrorEnvelope() {
        ResponseEntity<Map> business = rest.getForEntity("/business", Map.class);
        assertThat(business.getStatusCodeValue()).isEqualTo(200);
        assertThat(business.getBody()).containsEntry("success", false).containsEntry("code", "0000002").containsEntry("message", "bad name");
        assertThat(rest.postForObject("/item", new Item(), String.class))
                .contains("\"code\":\"" + CommonErrorCodeEnum.INPUT_ERROR.getCode(), "\"errors\":[{\"field\":\"name\"");
        assertThat(rest.getForObject("/broken", Map.class)).containsEntry("code", CommonErrorCodeEnum.FAIL.getCode());
        assertThat(rest.getForObject("/no/such/path", Map.class)).containsEntry("success", false)
                .containsEntry("code", CommonErrorCodeEnum.ERROR_NOT_FOUND.getCode());
    }

    @Test
    void keepsSessionsInRedisThroughTheSessionTemplate() {
        assertThat(ReflectionTestUtils.getField(sessionRepository, "sessionRedisOperations")).isInstanceOf(SessionRedisTemplate.class);
        ResponseEntity<Map> first = rest.getForEntity("/session?user=u1", Map.class);
        HttpHeaders headers = new HttpHeaders();
        headers.add(HttpHeaders.COOKIE, first.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0]);
        ResponseEntity<Map> second = rest.exchange("/session", HttpMethod.GET, new HttpEntity<>(headers), Map.class);
        assertThat(second.getBody()).containsEntry("data", "u1");
    }

    interface Client {
        @RequestLine("GET /item")
        Item item();
    }

    public static class Item {
        @NotBlank
        public String name;
    }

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

        @PostMapping("/item")
        public Item save(@Valid @RequestBody Item item) {
            return item;
        }

        @GetMapping("/token")
        public String token() {
            return "t1";
        }

        @GetMapping("/nothing")
        public void nothing() {
        }

        @GetMapping("/business")
        public void business() {
            throw new ServiceException(CommonErrorCodeEnum.INPUT_ERROR, "bad name");
        }

        @GetMapping("/broken")
        public void broken() {
            throw new IllegalStateException("broken");
        }

        @GetMapping("/session")
        public Object session(HttpSession session, String user) {
            if (user != null) {
                session.setAttribute("user", user);
            }
            return session.getAttribute("user");
        }
    }
}
