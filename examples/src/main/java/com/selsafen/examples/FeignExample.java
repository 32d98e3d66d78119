/*
 * Builds a Feign client by hand, with no Spring context: Spring MVC annotations give the contract,
 * Jackson encodes the bodies and FeignConfiguration supplies the decoder. It makes two calls in a
 * fixed order. userAuthorize needs the token returned by login, so login must succeed first. Both
 * results are printed as their role and app codes.
 */
package com.selsafen.examples;

import java.util.stream.Collectors;

import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import com.selsafen.msf.app.feign.FeignConfiguration;
import com.selsafen.ums.modules.auth.dto.LoginReqDTO;
import com.selsafen.ums.modules.auth.dto.LoginRespDTO;
import com.selsafen.ums.modules.auth.dto.UserAuthorizationDTO;

import feign.Feign;

/**
 * A Feign client with the decoder of FeignConfiguration calls the running UMS: it logs in and asks
 * for the user's authorization, and gets the DTOs out of the response envelope. Arguments: the
 * base URL (default http://127.0.0.1:8080), the user name and the password digest (default: the
 * seeded admin).
 */
public class FeignExample {

	/**
	 * The paths have no leading slash and are resolved against the target URL; the token travels
	 * as a request header named token.
	 */
	interface AuthClient {
		@RequestMapping(value = "auth/login", method = RequestMethod.POST)
		LoginRespDTO login(@RequestBody LoginReqDTO loginReqDTO);

		@RequestMapping(value = "auth/userAuthorize", method = RequestMethod.GET)
		UserAuthorizationDTO userAuthorize(@RequestHeader("token") String token);
	}

	public static void main(String[] args) {
		// The arguments are positional and any missing one falls back to its default, so the
		// example also runs with no arguments at all.
		String url = args.length > 0 ? args[0] : "http://127.0.0.1:8080";
		LoginReqDTO login = new LoginReqDTO();
		login.setUsername(args.length > 1 ? args[1] : "admin");
		login.setPassword(args.length > 2 ? args[2] : "21116c86a1014b6bfdd29734201ca434");

		// The decoder comes from a plain new FeignConfiguration rather than a Spring bean. The
		// encoder's supplier yields a converter list holding only the Jackson JSON converter.
		AuthClient client = Feign.builder().contract(new SpringMvcContract())
				.encoder(new SpringEncoder(() -> new HttpMessageConverters(new MappingJackson2HttpMessageConverter())))
				.decoder(new FeignConfiguration().feignDecoder())
				.target(AuthClient.class, url);

		LoginRespDTO loginResp = client.login(login);
		System.out.println("auth/login -> token " + loginResp.getToken());
		// print accepts the login response because LoginRespDTO must be assignable to
		// UserAuthorizationDTO for this to compile, so the login answer carries roles and apps
		// too.
		print("auth/login", loginResp);
		print("auth/userAuthorize", client.userAuthorize(loginResp.getToken()));
	}

	private static void print(String call, UserAuthorizationDTO authorization) {
		// Each list is reduced to its codes; a null roles or apps list would throw a
		// NullPointerException here.
		System.out.println(call + " -> roles " + authorization.getRoles().stream().map(r -> r.getCode())
				.collect(Collectors.toList()) + ", apps " + authorization.getApps().stream().map(a -> a.getCode())
				.collect(Collectors.toList()));
	}
}
