/*
 * Declares an empty final class with no fields, methods or state.
 */
package net.ralterio.kit.view;

public final class ViewHelper {
}
