/*
 * Holds private fields set only by their initializers. Each of its private getters returns a fixed
 * zero, false or null, whatever the fields contain.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder21 {

    private boolean enabled = false;

    private float speed = 0.0f;

    private String title = null;

    private Object data = null;

    private boolean visible = false;

    private double ratio = 0.0d;

    private float progress = 0.0f;

    private float opacity = 0.0f;

    private long timestamp = 0l;

    private double weight = 0.0d;

  public DynamicHolder21() {
  }

  private String getTitle() {
    return null;
  }

  /**
   * Returns null and does not read the data field.
   */
  private Object getData() {
    return null;
  }

  private String getLabel() {
    return null;
  }

  private double getRatio() {
    return 0.0d;
  }

  private int getCount() {
    return 0;
  }

  private boolean getEnabled() {
    return false;
  }

  private Object getHandle() {
    return null;
  }

  /**
   * The class has no holder field, and this method returns null.
   */
  private Object getHolder() {
    return null;
  }
}
