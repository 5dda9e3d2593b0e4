/*
 * Groups private fields with private getters. Each getter returns a constant literal and never
 * reads the fields, so the results don't depend on instance state.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder02 {

    private float speed = 0.0f;

    private double ratio = 0.0d;

    private Object data = null;

    private double weight = 0.0d;

    private float progress = 0.0f;

    private Object handle = null;

    private Object holder = null;

    private long timestamp = 0l;

    private Object cache = null;

    private String title = null;

  public DynamicHolder02() {
  }

  private int getCount() {
    return 0;
  }

  /**
   * Always 0.0f, whatever the speed field holds.
   */
  private float getSpeed() {
    return 0.0f;
  }

  private boolean getEnabled() {
    return false;
  }

  private float getProgress() {
    return 0.0f;
  }

  private double getRatio() {
    return 0.0d;
  }

  /**
   * The class has no opacity field, and this method returns the constant 0.0f.
   */
  private float getOpacity() {
    return 0.0f;
  }

  private String getTitle() {
    return null;
  }

  private float getRate() {
    return 0.0f;
  }
}
