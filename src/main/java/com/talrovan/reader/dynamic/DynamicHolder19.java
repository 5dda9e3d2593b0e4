/*
 * Holds private fields initialized to zero, false or null. Its private getters each return a fixed
 * value of the same kind.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder19 {

    private boolean enabled = false;

    private float speed = 0.0f;

    private float progress = 0.0f;

    private Object data = null;

    private double ratio = 0.0d;

    private int count = 0;

    private boolean visible = false;

    private int index = 0;

    private int size = 0;

    private boolean active = false;

  public DynamicHolder19() {
  }

  /**
   * The class has no timestamp field, and this method returns the constant 0.
   */
  private long getTimestamp() {
    return 0l;
  }

  private Object getData() {
    return null;
  }

  private int getCount() {
    return 0;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private String getTitle() {
    return null;
  }

  /**
   * Returns 0.0f and does not read the progress field.
   */
  private float getProgress() {
    return 0.0f;
  }

  private boolean getEnabled() {
    return false;
  }

  private long getDuration() {
    return 0l;
  }
}
