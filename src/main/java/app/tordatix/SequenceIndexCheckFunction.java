package app.tordatix;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt;

/**
 * Function1 that passes the index and its argument to SequencesKt___SequencesKt.E;
 * it never returns a value.
 */
public final class SequenceIndexCheckFunction implements Function1 {

	public final int index;

	public SequenceIndexCheckFunction(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object arg) {
		SequencesKt___SequencesKt.E(index, (Integer) arg);
		// If E returns normally, throw null raises NullPointerException, so invoke never returns.
		throw null;
	}
}
