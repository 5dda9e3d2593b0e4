/*
 * Holds private fields, including startTime and path, all at their initial defaults. Its private
 * getters return constant literals, some named after fields the class lacks.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder27 {

    private String title = null;

    private String label = null;

    private boolean enabled = false;

    private long timestamp = 0l;

    private String path = null;

    private boolean visible = false;

    private float speed = 0.0f;

    private boolean active = false;

    private long duration = 0l;

    private long startTime = 0l;

  public DynamicHolder27() {
  }

  /**
   * The class has no count field, and this method returns 0.
   */
  private int getCount() {
    return 0;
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

  private int getIndex() {
    return 0;
  }

  private long getTimestamp() {
    return 0l;
  }

  private String getPath() {
    return null;
  }

  private double getRatio() {
    return 0.0d;
  }

  private Object getData() {
    return null;
  }
}
