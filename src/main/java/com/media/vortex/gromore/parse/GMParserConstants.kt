/*
 * Holds a fixed, mutable set of platform strings that callers can test values against.
 */
package com.media.vortex.gromore.parse

object GMParserConstants {
  val supportedPlatforms: HashSet<String> = hashSetOf(
    "", "", "", "", ""
  )
}
