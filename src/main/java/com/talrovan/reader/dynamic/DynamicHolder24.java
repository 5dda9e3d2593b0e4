/*
 * Holds private fields at their defaults. Its private getters return constants, so their results
 * don't change across instances or calls.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder24 {

    private double ratio = 0.0d;

    private String title = null;

    private long timestamp = 0l;

    private Object data = null;

    private float speed = 0.0f;

    private long duration = 0l;

    private int count = 0;

    private float progress = 0.0f;

    private float opacity = 0.0f;

    private boolean enabled = false;

  public DynamicHolder24() {
  }

  /**
   * Returns null and does not read the data field.
   */
  private Object getData() {
    return null;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private int getCount() {
    return 0;
  }

  private double getRatio() {
    return 0.0d;
  }

  /**
   * The class has no index field, and this method returns 0.
   */
  private int getIndex() {
    return 0;
  }

  private int getSize() {
    return 0;
  }

  private long getTimestamp() {
    return 0l;
  }

  private boolean getEnabled() {
    return false;
  }
}
