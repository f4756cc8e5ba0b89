/*
 * Defers a call to ContextKt.d until invoke. The constructor captures a resolver context and a
 * class-or-package fragment descriptor, and each invoke passes both, in that order, to d and
 * returns its result. Nothing is memoized, so every invoke calls d again.
 */
package app.kotlinreflect.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public class LazyJavaContextSupplier implements Function0<Object> {
   /**
    * Both fields are final and set only by the constructor, so every invoke uses the same pair.
    */
   public final LazyJavaResolverContext resolverContext;
   public final ClassOrPackageFragmentDescriptor packageFragment;

   public LazyJavaContextSupplier(LazyJavaResolverContext resolverContext, ClassOrPackageFragmentDescriptor packageFragment) {
      this.resolverContext = resolverContext;
      this.packageFragment = packageFragment;
   }

   @Override
   public Object invoke() {
      return ContextKt.d(this.resolverContext, this.packageFragment);
   }
}
