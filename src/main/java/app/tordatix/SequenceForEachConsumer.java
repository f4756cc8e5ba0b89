package app.tordatix;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt___SequencesKt;

/**
 * Function1 that passes the sequence and its argument to SequencesKt___SequencesKt.i0,
 * then returns the argument.
 */
public final class SequenceForEachConsumer implements Function1 {

	public final Sequence sequence;

	public SequenceForEachConsumer(Sequence sequence) {
		this.sequence = sequence;
	}

	@Override
	public final Object invoke(Object value) {
		// The call's result is discarded; callers always get back the same value they passed in.
		SequencesKt___SequencesKt.i0(sequence, value);
		return value;
	}
}
