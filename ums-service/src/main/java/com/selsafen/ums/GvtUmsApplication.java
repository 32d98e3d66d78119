package com.selsafen.ums;

import com.selsafen.msf.app.web.annotation.EnabledMsfWeb;
import com.selsafen.security.core.config.EnableGvtSecurity;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Mapper interfaces are picked up only from a dao package one level under modules, and Feign
 * clients from anywhere under com.selsafen, so new modules must follow that layout.
 */
@EnableHystrix
@EnableFeignClients("com.selsafen")
@EnableDiscoveryClient
@SpringBootApplication
@MapperScan("com.selsafen.ums.modules.*.dao")
@Configuration
@EnableGvtSecurity
@EnabledMsfWeb
public class GvtUmsApplication {

    public static void main(String[] args) {
        // Starts the context with this class as the only primary source.
        new SpringApplicationBuilder().sources(GvtUmsApplication.class).run(args);
    }

}
