/*
 * Declares an empty final class with only Java's implicit constructor.
 */
package okio;

public final class af {
}
