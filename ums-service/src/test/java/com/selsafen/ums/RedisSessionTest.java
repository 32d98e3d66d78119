/*
 * Checks that HTTP sessions live in Redis. SessionCounter keeps a counter in the session. The
 * first call creates the session and its SESSION cookie, and the test finds the Redis key built
 * from the decoded session id. A second call that sends the cookie back must see the counter at 2.
 * Last, the repository's private sessionRedisOperations field is read by reflection to check its
 * type.
 */
package com.selsafen.ums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.selsafen.msf.app.web.session.SessionRedisTemplate;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.session.SessionRepository;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A session made in one request is found again in the next through Redis, and the session
 * repository works through a SessionRedisTemplate.
 */
@Import(RedisSessionTest.SessionCounter.class)
class RedisSessionTest extends UmsTestSupport {

    /** Counts the calls of one session. */
    @RestController
    static class SessionCounter {
        @GetMapping("/session/count")
        public int count(HttpSession session) {
            // The attribute is null on the first call of a session, which counts as 1. The answer
            // is read back from the session, so it is the value actually stored.
            Integer count = (Integer) session.getAttribute("count");
            session.setAttribute("count", count == null ? 1 : count + 1);
            return (Integer) session.getAttribute("count");
        }
    }

    @Autowired
    private SessionRepository<?> sessionRepository;

    @Autowired
    private StringRedisTemplate redis;

    @Test
    void sessionIsKeptInRedis() throws Exception {
        String token = adminToken();
        // The same admin token is sent on both calls; only the cookie ties them to one session.
        MockHttpServletResponse first = mvc.perform(get("/session/count").header(tokenHeader, token)).andReturn().getResponse();
        Cookie cookie = first.getCookie("SESSION");
        // The cookie value is the session id in Base64, so it is decoded before the Redis key is
        // built.
        String sessionId = new String(Base64.getDecoder().decode(cookie.getValue()), StandardCharsets.UTF_8);
        assertTrue(redis.hasKey("spring:session:sessions:" + sessionId));

        // With the cookie the session is reused: 1 from the first call plus 1 gives 2. Without it
        // a new session would answer 1.
        assertEquals(2, envelope(get("/session/count").header(tokenHeader, token).cookie(cookie)).path("data").asInt());
        // The field is found by its name, so renaming it in the repository class breaks this
        // check.
        assertTrue(ReflectionTestUtils.getField(sessionRepository, "sessionRedisOperations") instanceof SessionRedisTemplate);
    }
}
