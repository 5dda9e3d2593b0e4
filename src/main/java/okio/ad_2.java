/*
 * Declares an empty final class that no other class can extend.
 */
package okio;

public final class ad_2 {
}
