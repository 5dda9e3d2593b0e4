/*
 * Holds private fields that no code in the class reassigns. Each of its private getters returns a
 * literal default rather than a field value.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder10 {

    private double ratio = 0.0d;

    private int count = 0;

    private float speed = 0.0f;

    private Object data = null;

    private Object handle = null;

    private String title = null;

    private long timestamp = 0l;

    private boolean enabled = false;

    private int index = 0;

    private Object holder = null;

  public DynamicHolder10() {
  }

  private float getSpeed() {
    return 0.0f;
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

  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no path field, and this method returns null.
   */
  private String getPath() {
    return null;
  }

  private float getProgress() {
    return 0.0f;
  }

  private String getText() {
    return null;
  }

  private int getCount() {
    return 0;
  }
}
