/*
 * Holds private fields, several of them strings, all left at their defaults. Its private getters
 * return literal constants and ignore instance state.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder15 {

    private boolean enabled = false;

    private int count = 0;

    private String title = null;

    private int index = 0;

    private String label = null;

    private String path = null;

    private Object data = null;

    private String text = null;

    private Object handle = null;

    private boolean visible = false;

  public DynamicHolder15() {
  }

  private boolean getEnabled() {
    return false;
  }

  /**
   * The class has no speed field, and this method returns 0.0f.
   */
  private float getSpeed() {
    return 0.0f;
  }

  private long getTimestamp() {
    return 0l;
  }

  /**
   * Returns null and does not read the data field.
   */
  private Object getData() {
    return null;
  }

  private int getCount() {
    return 0;
  }

  private long getDuration() {
    return 0l;
  }

  private Object getHandle() {
    return null;
  }

  private float getProgress() {
    return 0.0f;
  }
}
