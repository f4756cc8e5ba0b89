/*
 * Defers a call to LazyJavaPackageFragmentProvider.c until invoke. The provider and the Java
 * package captured at construction are passed, provider first, to c on each call, and its result
 * is returned as is.
 */
package app.kotlinreflect.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public class LazyJavaPackageFragmentSupplier implements Function0<Object> {
   public final LazyJavaPackageFragmentProvider provider;
   public final JavaPackage javaPackage;

   public LazyJavaPackageFragmentSupplier(LazyJavaPackageFragmentProvider provider, JavaPackage javaPackage) {
      this.provider = provider;
      // Final fields, so repeated invokes always use this same provider and package.
      this.javaPackage = javaPackage;
   }

   @Override
   public Object invoke() {
      return LazyJavaPackageFragmentProvider.c(this.provider, this.javaPackage);
   }
}
