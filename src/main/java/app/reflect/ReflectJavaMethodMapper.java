/*
 * Passes each Method it receives, together with the ReflectJavaClass fixed at construction, to
 * ReflectJavaClass.c and returns the result.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public class ReflectJavaMethodMapper implements Function1
{
	/**
	 * Set once in the constructor and reused by every invoke call.
	 */
	public final ReflectJavaClass reflectJavaClass;

	public ReflectJavaMethodMapper(ReflectJavaClass reflectJavaClass)
	{
		this.reflectJavaClass = reflectJavaClass;
	}
	
	@Override
	public Object invoke(Object obj)
	{
		return ReflectJavaClass.c(this.reflectJavaClass, (Method) obj);
	}
}
