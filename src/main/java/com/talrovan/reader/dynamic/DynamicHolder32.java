/*
 * Holds private fields, including a scale value, all at their defaults. Its private getters return
 * constant literals, several named after fields the class does not declare.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder32 {

    private long timestamp = 0l;

    private float speed = 0.0f;

    private double ratio = 0.0d;

    private boolean enabled = false;

    private boolean visible = false;

    private String title = null;

    private double weight = 0.0d;

    private double scale = 0.0d;

    private int count = 0;

    private float progress = 0.0f;

  public DynamicHolder32() {
  }

  private int getCount() {
    return 0;
  }

  /**
   * Returns 0.0 and does not read the ratio field.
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

  private Object getHandle() {
    return null;
  }

  private String getTitle() {
    return null;
  }

  private Object getHolder() {
    return null;
  }

  /**
   * The class has no cache field, and this method returns null.
   */
  private Object getCache() {
    return null;
  }
}
