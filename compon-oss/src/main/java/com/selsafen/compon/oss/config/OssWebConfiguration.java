/*
 * Registers FastConnectionPool and FastDFSTemplate as Spring beans with FastConnectionProperties
 * bound; each is built only when the context has no bean of that type, and the template receives
 * the pool bean and the same properties.
 */
package com.selsafen.compon.oss.config;

import com.selsafen.compon.oss.core.FastDFSTemplate;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({ FastConnectionProperties.class })
public class OssWebConfiguration {

	@Bean
	@ConditionalOnMissingBean(FastConnectionPool.class)
	public FastConnectionPool fastConnectionPool(FastConnectionProperties fastConnectionProperties) throws Exception {
		// Exceptions from pool setup propagate and stop context startup.
		return new FastConnectionPool(fastConnectionProperties);
	}

	@Bean
	@ConditionalOnMissingBean(FastDFSTemplate.class)
	public FastDFSTemplate fastDFSClient(FastConnectionPool connectionPool,
			FastConnectionProperties fastConnectionProperties) {
		return new FastDFSTemplate(connectionPool, fastConnectionProperties);
	}
}
