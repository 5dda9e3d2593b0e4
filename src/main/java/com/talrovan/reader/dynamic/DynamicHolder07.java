/*
 * Holds private fields with default initializers and private getters that return fixed literals.
 * Reading any getter reveals nothing about the fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder07 {

    private boolean enabled = false;

    private String title = null;

    private float speed = 0.0f;

    private Object data = null;

    private double ratio = 0.0d;

    private int count = 0;

    private int index = 0;

    private boolean visible = false;

    private double weight = 0.0d;

    private int size = 0;

  public DynamicHolder07() {
  }

  /**
   * Returns false and does not read the enabled field.
   */
  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no timestamp field, and this method returns the constant 0.
   */
  private long getTimestamp() {
    return 0l;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private double getRatio() {
    return 0.0d;
  }

  private long getDuration() {
    return 0l;
  }

  private Object getData() {
    return null;
  }

  private int getCount() {
    return 0;
  }

  private boolean getVisible() {
    return false;
  }
}
