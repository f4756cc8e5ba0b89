/*
 * Casts its argument to ParameterizedType and returns ReflectClassUtilKt.c of it; INSTANCE is one
 * shared instance, and the class holds no state.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public class ParameterizedTypeClassMapper implements Function1
{
	public static final ParameterizedTypeClassMapper INSTANCE = new ParameterizedTypeClassMapper();
	
	@Override
	public Object invoke(Object obj)
	{
		return ReflectClassUtilKt.c((ParameterizedType) obj);
	}
}
