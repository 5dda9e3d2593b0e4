/*
 * Holds private fields kept at their defaults. Its private getters return literal constants and
 * read none of the fields, so every instance answers identically.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder30 {

    private Object data = null;

    private long timestamp = 0l;

    private double ratio = 0.0d;

    private Object handle = null;

    private Object holder = null;

    private String title = null;

    private boolean enabled = false;

    private double weight = 0.0d;

    private long duration = 0l;

    private int count = 0;

  public DynamicHolder30() {
  }

  private String getTitle() {
    return null;
  }

  /**
   * Returns 0 and does not read the timestamp field.
   */
  private long getTimestamp() {
    return 0l;
  }

  /**
   * The class has no speed field, and this method returns 0.0f.
   */
  private float getSpeed() {
    return 0.0f;
  }

  private long getDuration() {
    return 0l;
  }

  private double getRatio() {
    return 0.0d;
  }

  private boolean getEnabled() {
    return false;
  }

  private int getCount() {
    return 0;
  }

  private Object getData() {
    return null;
  }
}
