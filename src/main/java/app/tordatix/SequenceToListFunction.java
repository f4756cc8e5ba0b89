/*
 * Stateless Kotlin Function1 that casts its argument to kotlin.sequences.Sequence and returns what
 * SequencesKt__SequencesKt.i returns for it.
 */
package app.tordatix;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt__SequencesKt;

/**
 * Function1 that passes a sequence to SequencesKt__SequencesKt.i.
 */
public final class SequenceToListFunction implements Function1 {

	public SequenceToListFunction() {}

	@Override
	public final Object invoke(Object sequence) {
		// An argument that is not a Sequence throws ClassCastException before the delegate runs.
		return SequencesKt__SequencesKt.i((Sequence) sequence);
	}

	/**
	 * The int argument is ignored.
	 */
	public SequenceToListFunction(int i) {}
}
