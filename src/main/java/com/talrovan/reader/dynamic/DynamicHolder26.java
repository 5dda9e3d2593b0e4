/*
 * Holds private fields that only their initializers set. Its private getters each return a
 * constant default and never read those fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder26 {

    private float speed = 0.0f;

    private double ratio = 0.0d;

    private String title = null;

    private boolean enabled = false;

    private float progress = 0.0f;

    private double weight = 0.0d;

    private int count = 0;

    private String label = null;

    private float opacity = 0.0f;

    private long timestamp = 0l;

  public DynamicHolder26() {
  }

  private boolean getEnabled() {
    return false;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private int getCount() {
    return 0;
  }

  /**
   * Returns 0.0f and does not read the progress field.
   */
  private float getProgress() {
    return 0.0f;
  }

  private long getTimestamp() {
    return 0l;
  }

  /**
   * The class has no duration field, and this method returns the constant 0.
   */
  private long getDuration() {
    return 0l;
  }

  private double getRatio() {
    return 0.0d;
  }

  private double getWeight() {
    return 0.0d;
  }
}
