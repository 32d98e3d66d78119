package com.selsafen.ums.common.token.context;

/**
 * Pluggable storage for TokenContext, used by TokenContextHolder.
 */
public interface TokenContextHolderStrategy {

	/**
	 * Clears the current context.
	 */
	void clearContext();

	/**
	 * Obtains the current context.
	 *
	 * @return a context
	 */
	TokenContext getContext();

	/**
	 * Sets the current context.
	 *
	 * @param context the new context
	 *
	 */
	void setContext(TokenContext context);

	/**
	 * Creates a new, empty context implementation.
	 *
	 * @return a new context object
	 */
	TokenContext createEmptyContext();
}
