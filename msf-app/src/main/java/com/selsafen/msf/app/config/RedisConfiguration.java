package com.selsafen.msf.app.config;

import org.springframework.context.annotation.Configuration;

/**
 * Redis of the web layer. It holds no bean of its own: Spring Boot's auto-configuration makes the
 * connection from spring.redis.* and, with spring-session-data-redis present, the Redis-backed HTTP
 * session repository, whose operations SessionRedisOperationsHook then swaps. A RedisTemplate
 * bean declared here would switch that hook off.
 */
@Configuration
public class RedisConfiguration {
}
