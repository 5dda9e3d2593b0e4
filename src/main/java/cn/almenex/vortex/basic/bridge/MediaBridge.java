/*
 * Gives callers a read-only view of a loaded ad: its instance id, eCPM and validity. The two
 * position-id defaults call each other, so an implementation that overrides neither recurses until
 * the stack overflows.
 */
package cn.almenex.vortex.basic.bridge;

/**
 * One public ad object of a position: its id, price and whether its loaded ad can still show.
 * A Java interface, so callers read these both as properties and as getters. Each bridge gives its
 * position under one of the two names; the other passes it on.
 */
public interface MediaBridge {
    String getInstanceId();

    int getECPM();

    boolean getMediaValidity();

    default String getPositionId() {
        return mediaPositionId();
    }

    default String mediaPositionId() {
        return getPositionId();
    }
}
