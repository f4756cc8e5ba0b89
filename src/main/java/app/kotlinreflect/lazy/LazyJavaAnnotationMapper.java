/*
 * Turns a static two-argument call into a one-argument function: a LazyJavaAnnotations instance is
 * captured at construction, and each JavaAnnotation given to invoke is passed with it to
 * LazyJavaAnnotations.b.
 */
package app.kotlinreflect.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

public class LazyJavaAnnotationMapper implements Function1<JavaAnnotation, Object> {
   /**
    * Set once by the constructor and passed as the first argument to every b call.
    */
   public final LazyJavaAnnotations annotations;

   public LazyJavaAnnotationMapper(LazyJavaAnnotations annotations) {
      this.annotations = annotations;
   }

   @Override
   public Object invoke(JavaAnnotation javaAnnotation) {
      return LazyJavaAnnotations.b(this.annotations, javaAnnotation);
   }
}
