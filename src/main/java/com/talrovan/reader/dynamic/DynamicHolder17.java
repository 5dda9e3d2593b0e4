/*
 * Holds private fields kept at their defaults alongside private getters. Each getter returns a
 * constant literal rather than reading a field.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder17 {

    private long timestamp = 0l;

    private int count = 0;

    private boolean enabled = false;

    private float speed = 0.0f;

    private boolean visible = false;

    private double ratio = 0.0d;

    private boolean active = false;

    private float progress = 0.0f;

    private int index = 0;

    private String title = null;

  public DynamicHolder17() {
  }

  private long getTimestamp() {
    return 0l;
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no duration field, and this method returns the constant 0.
   */
  private long getDuration() {
    return 0l;
  }

  private int getCount() {
    return 0;
  }

  /**
   * Returns 0 and does not read the index field.
   */
  private int getIndex() {
    return 0;
  }

  private double getRatio() {
    return 0.0d;
  }

  private boolean getVisible() {
    return false;
  }

  private float getSpeed() {
    return 0.0f;
  }
}
