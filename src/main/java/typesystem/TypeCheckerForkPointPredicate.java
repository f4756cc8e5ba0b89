/*
 * Captures a candidate collection, checker state, type-system context and a simple type. For each
 * ForkPointContext passed in, it returns AbstractTypeChecker.a called with all five values. The
 * captured values stay fixed across invocations, so one instance can be applied to several
 * fork-point contexts with the same inputs.
 */
package typesystem;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public class TypeCheckerForkPointPredicate implements Function1 {
    /**
     * Held by reference, so the collection's contents at call time are what AbstractTypeChecker.a
     * receives.
     */
    public final Collection candidates;
    public final TypeCheckerState state;
    public final TypeSystemContext context;
    public final SimpleTypeMarker type;

    public TypeCheckerForkPointPredicate(Collection candidates, TypeCheckerState state, TypeSystemContext context, SimpleTypeMarker type) {
        this.candidates = candidates;
        this.state = state;
        this.context = context;
        this.type = type;
    }

    @Override
    public Object invoke(Object forkPoint) {
        // The four captured values come first, then the cast fork-point context. A
        // non-ForkPointContext argument throws ClassCastException.
        return AbstractTypeChecker.a(candidates, state, context, type, (TypeCheckerState.ForkPointContext) forkPoint);
    }
}
