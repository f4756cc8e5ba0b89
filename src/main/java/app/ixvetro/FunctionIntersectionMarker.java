/*
 * Kotlin one-argument function that casts its input to SimpleFunctionDescriptor and passes it to
 * TypeIntersectionScope.a. It discards that result and returns the same descriptor object.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public class FunctionIntersectionMarker implements Function1 {
   public static final FunctionIntersectionMarker INSTANCE = new FunctionIntersectionMarker();

   @Override
   public Object invoke(Object value) {
      // A non-SimpleFunctionDescriptor argument throws ClassCastException here.
      SimpleFunctionDescriptor descriptor = (SimpleFunctionDescriptor) value;
      TypeIntersectionScope.a(descriptor);
      return descriptor;
   }
}
