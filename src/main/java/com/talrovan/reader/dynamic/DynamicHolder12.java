/*
 * Holds private fields initialized to defaults and never reassigned in the class. Each private
 * getter returns a constant of its declared type.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder12 {

    private float speed = 0.0f;

    private boolean enabled = false;

    private long timestamp = 0l;

    private String title = null;

    private double ratio = 0.0d;

    private long duration = 0l;

    private boolean visible = false;

    private String label = null;

    private Object data = null;

    private boolean active = false;

  public DynamicHolder12() {
  }

  private String getTitle() {
    return null;
  }

  private float getSpeed() {
    return 0.0f;
  }

  /**
   * Returns false and does not read the enabled field.
   */
  private boolean getEnabled() {
    return false;
  }

  private double getRatio() {
    return 0.0d;
  }

  /**
   * The class has no weight field, and this method returns 0.0.
   */
  private double getWeight() {
    return 0.0d;
  }

  private long getTimestamp() {
    return 0l;
  }

  private float getProgress() {
    return 0.0f;
  }

  private long getDuration() {
    return 0l;
  }
}
