package app.tordatix;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that creates a Pair from two arguments.
 */
public final class PairFunction implements Function2 {

	public PairFunction() {}

	@Override
	public final Object invoke(Object first, Object second) {
		// The pair keeps the arguments in call order: first, then second.
		return TuplesKt.to(first, second);
	}

	public PairFunction(int i) {}
}
