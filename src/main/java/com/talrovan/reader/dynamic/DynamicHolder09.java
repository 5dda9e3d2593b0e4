/*
 * Holds private fields fixed at default values. Its private getters produce constant results, some
 * named after fields the class declares and some not.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder09 {

    private Object data = null;

    private int count = 0;

    private String title = null;

    private int index = 0;

    private Object handle = null;

    private boolean enabled = false;

    private String label = null;

    private Object holder = null;

    private float speed = 0.0f;

    private int size = 0;

  public DynamicHolder09() {
  }

  /**
   * The class has no ratio field, and this method returns 0.0.
   */
  private double getRatio() {
    return 0.0d;
  }

  /**
   * Returns 0 and does not read the count field.
   */
  private int getCount() {
    return 0;
  }

  private double getWeight() {
    return 0.0d;
  }

  private double getScale() {
    return 0.0d;
  }

  private long getTimestamp() {
    return 0l;
  }

  private double getAmount() {
    return 0.0d;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private boolean getEnabled() {
    return false;
  }
}
