/*
 * Holds private fields at their defaults. Its private getters return fixed zero, false or null
 * values, so calls in any order give the same results.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder13 {

    private Object data = null;

    private int count = 0;

    private int index = 0;

    private long timestamp = 0l;

    private String title = null;

    private boolean enabled = false;

    private Object handle = null;

    private boolean visible = false;

    private long duration = 0l;

    private Object holder = null;

  public DynamicHolder13() {
  }

  private int getCount() {
    return 0;
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * Returns 0 and does not read the timestamp field.
   */
  private long getTimestamp() {
    return 0l;
  }

  /**
   * The class has no ratio field, and this method returns 0.0.
   */
  private double getRatio() {
    return 0.0d;
  }

  private Object getData() {
    return null;
  }

  private double getWeight() {
    return 0.0d;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private double getScale() {
    return 0.0d;
  }
}
