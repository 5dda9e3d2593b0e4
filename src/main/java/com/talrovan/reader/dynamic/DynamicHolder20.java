/*
 * Holds private fields, mostly boolean flags, all at their defaults. Its private getters return
 * constant literals and read none of the fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder20 {

    private boolean enabled = false;

    private boolean visible = false;

    private double ratio = 0.0d;

    private Object data = null;

    private boolean active = false;

    private int count = 0;

    private boolean ready = false;

    private String title = null;

    private boolean locked = false;

    private double weight = 0.0d;

  public DynamicHolder20() {
  }

  private String getTitle() {
    return null;
  }

  private double getRatio() {
    return 0.0d;
  }

  private String getLabel() {
    return null;
  }

  private float getSpeed() {
    return 0.0f;
  }

  /**
   * The class has no path field, and this method returns null.
   */
  private String getPath() {
    return null;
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

  private long getTimestamp() {
    return 0l;
  }
}
