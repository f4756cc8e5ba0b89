/*
 * Empty final class: no fields, no methods, only the implicit constructor.
 */
package health.records;

public final class PlaceholderMu {
}
