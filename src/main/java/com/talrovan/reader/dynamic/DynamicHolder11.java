/*
 * Holds private fields, including a startTime value, all at their initial defaults. Its private
 * getters return constants and read none of them.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder11 {

    private Object data = null;

    private long timestamp = 0l;

    private long duration = 0l;

    private Object handle = null;

    private float speed = 0.0f;

    private String title = null;

    private long startTime = 0l;

    private double ratio = 0.0d;

    private double weight = 0.0d;

    private boolean enabled = false;

  public DynamicHolder11() {
  }

  private Object getData() {
    return null;
  }

  /**
   * Returns null and does not read the handle field.
   */
  private Object getHandle() {
    return null;
  }

  private double getRatio() {
    return 0.0d;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private String getTitle() {
    return null;
  }

  private double getWeight() {
    return 0.0d;
  }

  /**
   * The class has no label field, and this method returns null.
   */
  private String getLabel() {
    return null;
  }

  private boolean getEnabled() {
    return false;
  }
}
