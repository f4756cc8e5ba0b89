/*
 * Postpones the call to ContextKt.computeNewDefaultTypeQualifiers until invoke. The resolver
 * context and annotations captured by the constructor are passed in that order, and the result is
 * returned without change or caching.
 */
package app.kotlinreflect.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public class LazyJavaQualifiersSupplier implements Function0<Object> {
   public final LazyJavaResolverContext resolverContext;
   public final Annotations annotations;

   public LazyJavaQualifiersSupplier(LazyJavaResolverContext resolverContext, Annotations annotations) {
      this.resolverContext = resolverContext;
      // Both values are fixed here; a later invoke cannot be given other annotations.
      this.annotations = annotations;
   }

   @Override
   public Object invoke() {
      return ContextKt.computeNewDefaultTypeQualifiers(this.resolverContext, this.annotations);
   }
}
