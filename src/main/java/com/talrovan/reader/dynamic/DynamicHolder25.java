/*
 * Holds private fields, several typed as Object, all kept at their defaults. Its private getters
 * return fixed literals instead of field values.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder25 {

    private Object data = null;

    private boolean enabled = false;

    private double ratio = 0.0d;

    private boolean visible = false;

    private Object handle = null;

    private int count = 0;

    private Object holder = null;

    private float speed = 0.0f;

    private Object cache = null;

    private float progress = 0.0f;

  public DynamicHolder25() {
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * Returns 0 and does not read the count field.
   */
  private int getCount() {
    return 0;
  }

  private int getIndex() {
    return 0;
  }

  private int getSize() {
    return 0;
  }

  private double getRatio() {
    return 0.0d;
  }

  private double getWeight() {
    return 0.0d;
  }

  /**
   * The class has no limit field, and this method returns 0.
   */
  private int getLimit() {
    return 0;
  }

  private String getTitle() {
    return null;
  }
}
