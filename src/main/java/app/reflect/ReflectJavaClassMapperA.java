/*
 * Casts its argument to Class and returns ReflectJavaClass.a of it; INSTANCE is one shared
 * instance without fields.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public class ReflectJavaClassMapperA implements Function1
{
	public static final ReflectJavaClassMapperA INSTANCE = new ReflectJavaClassMapperA();
	
	@Override
	public Object invoke(Object obj)
	{
		return ReflectJavaClass.a((Class) obj);
	}
}
