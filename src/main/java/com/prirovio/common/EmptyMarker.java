/*
 * Declares a final class with no members, so it holds no state.
 */
package com.prirovio.common;

public final class EmptyMarker
{
}
