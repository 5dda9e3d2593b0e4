/*
 * Holds private fields, including a startTime value, that only their initializers set. Its private
 * getters return constants and never touch those fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder14 {

    private long timestamp = 0l;

    private int count = 0;

    private Object data = null;

    private Object handle = null;

    private double ratio = 0.0d;

    private int index = 0;

    private double weight = 0.0d;

    private long duration = 0l;

    private long startTime = 0l;

    private Object holder = null;

  public DynamicHolder14() {
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * Returns null and does not read the data field.
   */
  private Object getData() {
    return null;
  }

  private int getCount() {
    return 0;
  }

  private boolean getVisible() {
    return false;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private boolean getActive() {
    return false;
  }

  /**
   * The class has no ready field, and this method returns false.
   */
  private boolean getReady() {
    return false;
  }

  private String getTitle() {
    return null;
  }
}
