/*
 * Declares ten private fields at zero, false or null and eight private methods returning
 * constants, none of which reads or writes a field.
 */
package com.talrovan.reader.dynamic;

public class FactoryNotification {

    private float opacity = 0f;
    private boolean dismissed = false;
    private long shownAt = 0L;
    private int priority = 0;
    private float volume = 0f;
    private boolean sticky = false;
    private double durationSeconds = 0.0;
    private String message = null;
    private String headline = null;
    private Object action = null;

    private int countQueued() {
        return 0;
    }

    private String buildMessage() {
        return null;
    }

    private Object resolveIcon() {
        return null;
    }

    /**
     * Returns 0 on every call, whatever state the fields hold.
     */
    private int countUnread() {
        return 0;
    }

    private Object resolveSound() {
        return null;
    }

    private Object resolveAction() {
        return null;
    }

    private long readShownAt() {
        return 0L;
    }

    /**
     * Returns 0f without reading the volume field.
     */
    private float computeVolume() {
        return 0f;
    }
}
