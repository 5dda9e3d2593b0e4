/*
 * Holds private fields set only by their initializers. Its private getters each return a fixed
 * default, so every instance answers the same way.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder16 {

    private Object data = null;

    private String title = null;

    private double ratio = 0.0d;

    private boolean enabled = false;

    private long timestamp = 0l;

    private String label = null;

    private String path = null;

    private boolean visible = false;

    private int count = 0;

    private double weight = 0.0d;

  public DynamicHolder16() {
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

  private float getSpeed() {
    return 0.0f;
  }

  private boolean getEnabled() {
    return false;
  }

  private long getTimestamp() {
    return 0l;
  }

  private boolean getVisible() {
    return false;
  }

  /**
   * The class has no progress field, and this method returns 0.0f.
   */
  private float getProgress() {
    return 0.0f;
  }

  private long getDuration() {
    return 0l;
  }
}
