/*
 * Holds a set of private fields and private getters. Each getter returns a fixed value, so two
 * instances give identical results from every method.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder04 {

    private Object data = null;

    private int count = 0;

    private long timestamp = 0l;

    private Object handle = null;

    private int index = 0;

    private double ratio = 0.0d;

    private Object holder = null;

    private Object cache = null;

    private boolean enabled = false;

    private boolean visible = false;

  public DynamicHolder04() {
  }

  private long getTimestamp() {
    return 0l;
  }

  /**
   * Returns null and does not read the data field.
   */
  private Object getData() {
    return null;
  }

  private boolean getEnabled() {
    return false;
  }

  private int getCount() {
    return 0;
  }

  private int getIndex() {
    return 0;
  }

  private String getTitle() {
    return null;
  }

  private boolean getVisible() {
    return false;
  }

  /**
   * The class has no duration field, and this method returns the constant 0.
   */
  private long getDuration() {
    return 0l;
  }
}
