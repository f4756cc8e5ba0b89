/*
 * Runs a function that may throw a checked exception, rethrowing runtime exceptions unchanged and
 * wrapping any other exception in a RuntimeException.
 */
package com.welrorel.protection.functional;

public final class InternalFailureException {
	
	public static <F, T, E extends Exception> T callUnchecked(final ThrowingFunction.Unchecked<? super F, T, E> action, final F argument) {
		try {
			return action.apply(argument);
		}catch(final RuntimeException e) {
			throw e;
		}catch(final Exception e) {
			throw new RuntimeException(e);
		}
	}
}
