/*
 * Holds private fields that nothing in the class writes after initialization. Its private getters
 * each return a fixed default, whether or not a field with a matching name exists.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder03 {

    private Object data = null;

    private long timestamp = 0l;

    private long duration = 0l;

    private Object handle = null;

    private float speed = 0.0f;

    private int count = 0;

    private float progress = 0.0f;

    private boolean enabled = false;

    private Object holder = null;

    private int index = 0;

  public DynamicHolder03() {
  }

  private float getSpeed() {
    return 0.0f;
  }

  private String getTitle() {
    return null;
  }

  private int getCount() {
    return 0;
  }

  /**
   * Returns false without reading the enabled field.
   */
  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no visible field, and this method returns false.
   */
  private boolean getVisible() {
    return false;
  }

  private int getIndex() {
    return 0;
  }

  private String getLabel() {
    return null;
  }

  private int getSize() {
    return 0;
  }
}
