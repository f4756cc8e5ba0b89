/*
 * Captures every input of a type-creation call except the refiner, and completes the call when
 * invoked with a KotlinTypeRefiner. The five stored values are passed unchanged, in declaration
 * order, to KotlinTypeFactory.b, with the refiner last. The same captured inputs can therefore be
 * combined with different refiners across invocations.
 */
package typesystem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class KotlinTypeFactoryCreator implements Function1 {
    public final TypeConstructor constructor;
    /**
     * Stored by reference, so each invocation passes the list as it is at call time.
     */
    public final List arguments;
    public final TypeAttributes attributes;
    /**
     * Fixed at construction and passed unchanged with every invocation.
     */
    public final boolean nullable;
    public final MemberScope scope;

    public KotlinTypeFactoryCreator(TypeConstructor constructor, java.util.List arguments, TypeAttributes attributes, boolean nullable, MemberScope scope) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.attributes = attributes;
        this.nullable = nullable;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object refiner) {
        return KotlinTypeFactory.b(constructor, arguments, attributes, nullable, scope, (KotlinTypeRefiner) refiner);
    }
}
