/*
 * Holds private fields set only by their initializers. Its private getters return constant zero or
 * null values, independent of any field.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder08 {

    private Object data = null;

    private float speed = 0.0f;

    private Object handle = null;

    private float progress = 0.0f;

    private String title = null;

    private float opacity = 0.0f;

    private long timestamp = 0l;

    private int count = 0;

    private boolean enabled = false;

    private int index = 0;

  public DynamicHolder08() {
  }

  private float getSpeed() {
    return 0.0f;
  }

  private double getRatio() {
    return 0.0d;
  }

  /**
   * Returns null and does not read the title field.
   */
  private String getTitle() {
    return null;
  }

  /**
   * The class has no weight field, and this method returns 0.0.
   */
  private double getWeight() {
    return 0.0d;
  }

  private String getLabel() {
    return null;
  }

  private double getScale() {
    return 0.0d;
  }

  private double getAmount() {
    return 0.0d;
  }

  private int getCount() {
    return 0;
  }
}
