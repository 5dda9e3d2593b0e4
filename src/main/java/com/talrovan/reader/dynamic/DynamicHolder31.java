/*
 * Holds private fields initialized to defaults and never reassigned in the class. Its private
 * getters return fixed values of their declared types, independent of those fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder31 {

    private long timestamp = 0l;

    private String title = null;

    private int count = 0;

    private Object data = null;

    private double ratio = 0.0d;

    private double weight = 0.0d;

    private Object handle = null;

    private boolean enabled = false;

    private long duration = 0l;

    private int index = 0;

  public DynamicHolder31() {
  }

  /**
   * Returns null and does not read the title field.
   */
  private String getTitle() {
    return null;
  }

  private String getLabel() {
    return null;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private double getRatio() {
    return 0.0d;
  }

  private double getWeight() {
    return 0.0d;
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no path field, and this method returns null.
   */
  private String getPath() {
    return null;
  }

  private Object getData() {
    return null;
  }
}
