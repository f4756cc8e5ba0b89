package app.tordatix;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that creates a Pair from two arguments.
 */
public final class PairFactoryFunction implements Function2 {

	public PairFactoryFunction() {}

	@Override
	public final Object invoke(Object first, Object second) {
		// Same result as PairFunction: a pair of first and second in call order.
		return TuplesKt.to(first, second);
	}

	public PairFactoryFunction(int i) {}
}
