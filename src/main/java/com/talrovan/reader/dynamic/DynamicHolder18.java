/*
 * Holds private fields that nothing in the class reassigns. Its private getters return constant
 * defaults, independent of those fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder18 {

    private boolean enabled = false;

    private long timestamp = 0l;

    private Object data = null;

    private long duration = 0l;

    private int count = 0;

    private float speed = 0.0f;

    private float progress = 0.0f;

    private double ratio = 0.0d;

    private int index = 0;

    private boolean visible = false;

  public DynamicHolder18() {
  }

  private int getCount() {
    return 0;
  }

  /**
   * The class has no title field, and this method returns null.
   */
  private String getTitle() {
    return null;
  }

  private String getLabel() {
    return null;
  }

  /**
   * Returns null and does not read the data field.
   */
  private Object getData() {
    return null;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private Object getHandle() {
    return null;
  }

  private boolean getEnabled() {
    return false;
  }

  private int getIndex() {
    return 0;
  }
}
