/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.kwad.sdk.f.a;

public final class ac {
}
