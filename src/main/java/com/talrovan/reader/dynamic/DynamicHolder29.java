/*
 * Holds private fields set only by their initializers, alongside private getters. Each getter
 * returns a constant of its declared type, so no call depends on instance state.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder29 {

    private float speed = 0.0f;

    private String title = null;

    private boolean enabled = false;

    private boolean visible = false;

    private Object data = null;

    private boolean active = false;

    private boolean ready = false;

    private Object handle = null;

    private float progress = 0.0f;

    private float opacity = 0.0f;

  public DynamicHolder29() {
  }

  /**
   * Returns 0.0f and does not read the speed field.
   */
  private float getSpeed() {
    return 0.0f;
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no ratio field, and this method returns 0.0.
   */
  private double getRatio() {
    return 0.0d;
  }

  private Object getData() {
    return null;
  }

  private Object getHandle() {
    return null;
  }

  private String getTitle() {
    return null;
  }

  private double getWeight() {
    return 0.0d;
  }

  private boolean getVisible() {
    return false;
  }
}
