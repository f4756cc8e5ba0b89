/*
 * Turns a static two-argument call into a one-argument function. A LazyJavaTypeParameterResolver
 * is captured at construction, and each JavaTypeParameter given to invoke is passed with it to
 * LazyJavaTypeParameterResolver.b.
 */
package app.kotlinreflect.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public class LazyJavaTypeParameterMapper implements Function1<JavaTypeParameter, Object> {
   public final LazyJavaTypeParameterResolver typeParameterResolver;

   public LazyJavaTypeParameterMapper(LazyJavaTypeParameterResolver typeParameterResolver) {
      this.typeParameterResolver = typeParameterResolver;
   }

   @Override
   public Object invoke(JavaTypeParameter javaTypeParameter) {
      // The resolver goes first and the parameter second; the result is returned unchanged.
      return LazyJavaTypeParameterResolver.b(this.typeParameterResolver, javaTypeParameter);
   }
}
