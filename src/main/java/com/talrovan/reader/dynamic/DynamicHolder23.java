/*
 * Holds private fields initialized to defaults and never reassigned in the class. Its private
 * getters return literal values of their declared types.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder23 {

    private int count = 0;

    private double ratio = 0.0d;

    private float speed = 0.0f;

    private boolean enabled = false;

    private String title = null;

    private Object data = null;

    private boolean visible = false;

    private boolean active = false;

    private Object handle = null;

    private int index = 0;

  public DynamicHolder23() {
  }

  private boolean getEnabled() {
    return false;
  }

  private double getRatio() {
    return 0.0d;
  }

  private int getCount() {
    return 0;
  }

  private double getWeight() {
    return 0.0d;
  }

  private double getScale() {
    return 0.0d;
  }

  /**
   * Returns false and does not read the visible field.
   */
  private boolean getVisible() {
    return false;
  }

  /**
   * The class has no amount field, and this method returns 0.0.
   */
  private double getAmount() {
    return 0.0d;
  }

  private float getProgress() {
    return 0.0f;
  }
}
