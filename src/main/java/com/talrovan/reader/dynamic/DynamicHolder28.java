/*
 * Holds private fields, mostly boolean flags, that nothing in the class reassigns. Its private
 * getters return fixed zero, false or null values instead of reading those fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder28 {

    private boolean enabled = false;

    private double ratio = 0.0d;

    private double weight = 0.0d;

    private boolean visible = false;

    private String title = null;

    private boolean active = false;

    private String label = null;

    private Object data = null;

    private boolean ready = false;

    private boolean locked = false;

  public DynamicHolder28() {
  }

  private long getTimestamp() {
    return 0l;
  }

  private long getDuration() {
    return 0l;
  }

  private Object getData() {
    return null;
  }

  /**
   * Returns false and does not read the enabled field.
   */
  private boolean getEnabled() {
    return false;
  }

  private String getTitle() {
    return null;
  }

  /**
   * The class has no startTime field, and this method returns the constant 0.
   */
  private long getStartTime() {
    return 0l;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private double getRatio() {
    return 0.0d;
  }
}
