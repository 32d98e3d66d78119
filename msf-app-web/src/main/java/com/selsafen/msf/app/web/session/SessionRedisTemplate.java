/*
 * RedisTemplate whose opsForHash returns a new SessionHashOperations wrapping this template on
 * each call.
 */
package com.selsafen.msf.app.web.session;

import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;

public class SessionRedisTemplate<K, V> extends RedisTemplate<K, V> {

    public <HK, HV> HashOperations<K, HK, HV> opsForHash() {
        return new SessionHashOperations<>(this);
    }

}
