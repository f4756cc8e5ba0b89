/*
 * Kotlin one-argument function that casts its input to PropertyDescriptor and passes it to
 * TypeIntersectionScope.b. It discards that result and hands back the same descriptor.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public class PropertyIntersectionMarker implements Function1 {
   public static final PropertyIntersectionMarker INSTANCE = new PropertyIntersectionMarker();

   @Override
   public Object invoke(Object value) {
      // Any other argument type throws ClassCastException here.
      PropertyDescriptor descriptor = (PropertyDescriptor) value;
      TypeIntersectionScope.b(descriptor);
      return descriptor;
   }
}
