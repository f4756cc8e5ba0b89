/*
 * A shared singleton function. It passes its argument, uncast, to
 * AbstractAnnotationTypeQualifierResolver.a for that call's effect, discards any result, and
 * always returns Boolean.FALSE.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public class AnnotationQualifierCheck implements Function1 {

    public static final AnnotationQualifierCheck INSTANCE = new AnnotationQualifierCheck();

    @Override
    public Object invoke(Object value) {
        AbstractAnnotationTypeQualifierResolver.a(value);
        return Boolean.FALSE;
    }
}
