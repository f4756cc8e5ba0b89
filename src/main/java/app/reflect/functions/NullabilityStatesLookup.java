/*
 * Binds a NullabilityAnnotationStatesImpl so it can serve as a one-argument function. Each FqName
 * passed in goes, together with the bound states, to NullabilityAnnotationStatesImpl.b, whose
 * result is returned. A non-FqName argument throws ClassCastException.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class NullabilityStatesLookup implements Function1 {

    public final NullabilityAnnotationStatesImpl states;

    public NullabilityStatesLookup(NullabilityAnnotationStatesImpl nullabilityAnnotationStatesImpl) {
        this.states = nullabilityAnnotationStatesImpl;
    }

    @Override
    public Object invoke(Object fqName) {
        return NullabilityAnnotationStatesImpl.b(this.states, (FqName) fqName);
    }
}
