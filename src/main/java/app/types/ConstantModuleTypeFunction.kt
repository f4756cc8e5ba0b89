/*
 * Wraps one fixed KotlinType as a function of ModuleDescriptor, so every call returns that same
 * type whatever module is passed.
 */
package app.types

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class ConstantModuleTypeFunction(
    @JvmField val type: KotlinType,
): Function1<ModuleDescriptor, KotlinType> {
    override fun invoke(moduleDescriptor: ModuleDescriptor): KotlinType = type
}
