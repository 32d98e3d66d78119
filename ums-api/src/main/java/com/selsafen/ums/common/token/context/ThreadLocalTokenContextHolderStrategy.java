package com.selsafen.ums.common.token.context;

/**
 * Keeps one TokenContext per thread; the first read on a thread creates an empty one.
 */
final class ThreadLocalTokenContextHolderStrategy implements TokenContextHolderStrategy {

	private static final ThreadLocal<TokenContext> CONTEXT_HOLDER = new ThreadLocal<>();

	@Override
	public void clearContext() {
		CONTEXT_HOLDER.remove();
	}

	@Override
	public TokenContext getContext() {
		TokenContext context = CONTEXT_HOLDER.get();
		// Never returns null. The empty context is stored, so later reads on this thread get the
		// same object.
		if (context == null) {
			context = createEmptyContext();
			CONTEXT_HOLDER.set(context);
		}
		return context;
	}

	@Override
	public void setContext(TokenContext context) {
		// A null is stored as is, and the next getContext then makes a fresh empty one.
		CONTEXT_HOLDER.set(context);
	}

	@Override
	public TokenContext createEmptyContext() {
		return new TokenContextImpl();
	}
}
