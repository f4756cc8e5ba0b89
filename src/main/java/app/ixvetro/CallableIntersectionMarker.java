/*
 * Wraps a static TypeIntersectionScope call as a Kotlin one-argument function. It casts the input
 * to CallableDescriptor, passes it to TypeIntersectionScope.c, discards that result and returns
 * the same descriptor.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public class CallableIntersectionMarker implements Function1 {
   public static final CallableIntersectionMarker INSTANCE = new CallableIntersectionMarker();

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a CallableDescriptor throws ClassCastException here, before the
      // call runs.
      CallableDescriptor descriptor = (CallableDescriptor) value;
      TypeIntersectionScope.c(descriptor);
      return descriptor;
   }
}
