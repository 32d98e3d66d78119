/*
 * Swaps the Redis operations used by the session repository. It builds a SessionRedisTemplate with
 * string key and hash-key serializers, finds the SessionRepository bean, and writes the template
 * by reflection into its sessionRedisOperations field. The bean is registered only when the
 * spring.redis.port property exists and no RedisTemplate bean is defined. Spring calls
 * setApplicationContext before afterPropertiesSet, so ctx is set before the lookup uses it.
 */
package com.selsafen.msf.app.web.session;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.session.SessionRepository;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
@ConditionalOnMissingBean(RedisTemplate.class)
@ConditionalOnProperty("spring.redis.port")
public class SessionRedisOperationsHook implements ApplicationContextAware, InitializingBean {

    @Autowired
    private RedisConnectionFactory connectionFactory;
    private ApplicationContext ctx;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.ctx = applicationContext;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        RedisTemplate<Object, Object> sessionRedisTemplate = createSessionRedisTemplate(connectionFactory);
        // Lookup by type; Spring's getBean fails if there is no single SessionRepository bean.
        Object bean = ctx.getBean(SessionRepository.class);
        if (bean != null) {
            // 通过反射替换SessionRepository中的sessionRedisOperations字段
            ReflectionUtils.doWithFields(bean.getClass(), field -> {
                        field.setAccessible(true);
                        field.set(bean, sessionRedisTemplate);
                    },
                    field -> field.getName().equals("sessionRedisOperations"));
        }
    }

    /**
     * The template is built outside the container, so its own afterPropertiesSet must be called
     * here to initialize it. Values keep RedisTemplate's default serializer, because only key and
     * hash-key serializers are set.
     */
    private SessionRedisTemplate<Object, Object> createSessionRedisTemplate(RedisConnectionFactory connectionFactory) {
        SessionRedisTemplate<Object, Object> template = new SessionRedisTemplate<>();
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        template.setConnectionFactory(connectionFactory);
        template.afterPropertiesSet();
        return template;
    }
}
