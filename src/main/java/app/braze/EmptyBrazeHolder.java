/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.braze;

public final class EmptyBrazeHolder
{
}
