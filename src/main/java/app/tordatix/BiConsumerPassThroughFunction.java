package app.tordatix;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt___SequencesKt;

/**
 * Function2 that passes the action and its arguments to SequencesKt___SequencesKt.g0,
 * then returns the second argument.
 */
public final class BiConsumerPassThroughFunction implements Function2 {

	public final Function2 action;

	public BiConsumerPassThroughFunction(Function2 action) {
		this.action = action;
	}

	@Override
	public final Object invoke(Object key, Object value) {
		// The key must be an Integer or ClassCastException is thrown; g0's result is discarded.
		SequencesKt___SequencesKt.g0(action, (Integer) key, value);
		return value;
	}
}
