/*
 * Gives static access to the current TokenContext by delegating to one shared strategy instance,
 * and clean discards that context.
 */
package com.selsafen.ums.common.token.context;

public class TokenContextHolder {

	private static TokenContextHolderStrategy strategy = new ThreadLocalTokenContextHolderStrategy();

	public static TokenContext getContext() {
		return strategy.getContext();
	}

	/**
	 * Clears the current context.
	 */
	public static void clean() {
		strategy.clearContext();
	}
}
