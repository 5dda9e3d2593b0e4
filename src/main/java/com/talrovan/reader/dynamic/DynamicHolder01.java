/*
 * Holds ten private fields and eight private getters. No code in the class assigns the fields
 * after their initializers, so each one keeps its zero, false or null default.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder01 {

    private boolean enabled = false;

    private int count = 0;

    private long timestamp = 0l;

    private String title = null;

    private double ratio = 0.0d;

    private int index = 0;

    private float speed = 0.0f;

    private int size = 0;

  private int limit = 0;

    private long duration = 0l;

  public DynamicHolder01() {
  }

  /**
   * Returns the literal 0 and does not read the timestamp field.
   */
  private long getTimestamp() {
    return 0l;
  }

  private double getRatio() {
    return 0.0d;
  }

  private String getTitle() {
    return null;
  }

  /**
   * Returns null. The class declares no label field.
   */
  private String getLabel() {
    return null;
  }

  private int getCount() {
    return 0;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private String getPath() {
    return null;
  }

  private String getText() {
    return null;
  }
}
