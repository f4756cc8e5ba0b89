/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.braze.location;

public final class o_2 {
}
