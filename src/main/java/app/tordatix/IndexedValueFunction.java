/*
 * Stateless Kotlin Function1 that casts its argument to kotlin.collections.IndexedValue and
 * returns whatever SequencesKt___SequencesKt.G returns for it.
 */
package app.tordatix;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt;

/**
 * Function1 that passes an IndexedValue to SequencesKt___SequencesKt.G.
 */
public final class IndexedValueFunction implements Function1 {

	public IndexedValueFunction() {}

	@Override
	public final Object invoke(Object indexedValue) {
		// An argument that is not an IndexedValue throws ClassCastException here.
		return SequencesKt___SequencesKt.G((IndexedValue) indexedValue);
	}

	/**
	 * The int argument is ignored.
	 */
	public IndexedValueFunction(int i) {}
}
