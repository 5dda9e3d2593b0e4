/*
 * Empty abstract base with no members, which IDJXDramaHomeListener extends.
 */
package com.bytedance.sdk.djx.interfaces.listener;

public abstract class IDJXBaseListener {
}
