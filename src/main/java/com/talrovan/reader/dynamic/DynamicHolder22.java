/*
 * Holds private fields, including startTime and path, left at their defaults. Its private getters
 * return constants and never consult instance state.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder22 {

    private double ratio = 0.0d;

    private String title = null;

    private long timestamp = 0l;

    private int count = 0;

    private long duration = 0l;

    private long startTime = 0l;

    private String label = null;

    private boolean enabled = false;

    private String path = null;

    private boolean visible = false;

  public DynamicHolder22() {
  }

  /**
   * Returns 0.0 and does not read the ratio field.
   */
  private double getRatio() {
    return 0.0d;
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no data field, and this method returns null.
   */
  private Object getData() {
    return null;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private double getWeight() {
    return 0.0d;
  }

  private int getCount() {
    return 0;
  }

  private double getScale() {
    return 0.0d;
  }

  private double getAmount() {
    return 0.0d;
  }
}
