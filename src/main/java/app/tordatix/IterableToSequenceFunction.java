/*
 * Stateless Kotlin Function1 that casts its argument to Iterable and returns the result of
 * SequencesKt__SequencesKt.j for it.
 */
package app.tordatix;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt__SequencesKt;

/**
 * Function1 that passes an iterable to SequencesKt__SequencesKt.j.
 */
public final class IterableToSequenceFunction implements Function1 {

	public IterableToSequenceFunction() {}

	@Override
	public final Object invoke(Object iterable) {
		// An argument that is not an Iterable throws ClassCastException before the delegate runs.
		return SequencesKt__SequencesKt.j((Iterable) iterable);
	}

	/**
	 * The int argument is ignored.
	 */
	public IterableToSequenceFunction(int i) {}
}
