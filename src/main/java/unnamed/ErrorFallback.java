/*
 * An ErrorState subtype that adds no fields or behaviour of its own.
 */
package unnamed;

public final class ErrorFallback extends ErrorState {}
