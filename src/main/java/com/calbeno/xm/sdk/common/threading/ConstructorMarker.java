/*
 * An empty final class with no fields, constructors or methods declared.
 */
package com.calbeno.xm.sdk.common.threading;

public final class ConstructorMarker
{
}
