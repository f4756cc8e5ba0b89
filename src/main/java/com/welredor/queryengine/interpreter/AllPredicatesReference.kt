/*
 * Wraps a Predicates receiver as a two-argument function: invoke unwraps the PropertyIdentifier
 * with unbox_impl into a List and forwards both lists to allPredicates_1ah8FJ8, returning its
 * one-argument function.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.Predicates
import com.welredor.queryengine.queries.PropertyIdentifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to Predicates.allPredicates; the property identifier is passed on unboxed.
internal class AllPredicatesReference(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    Predicates::class.java,
    "allPredicates",
    "allPredicates-1ah8FJ8(Ljava/util/List;Ljava/util/List;)Lkotlin/jvm/functions/Function1;",
    0
    ),
    Function2<PropertyIdentifier, List<*>, Function1<*, *>> {
    override fun invoke(p1: PropertyIdentifier, p2: List<*>) =
        invoke_1ah8FJ8(p1.unbox_impl(), p2)

    /**
     * The receiver is cast to Predicates on every call, so a receiver of any other type fails here
     * with ClassCastException.
     */
    fun invoke_1ah8FJ8(p1: List<*>, p2: List<*>): Function1<*, *> =
        (receiver as Predicates).allPredicates_1ah8FJ8(p1, p2)
}
