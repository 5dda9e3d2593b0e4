/*
 * Holds private fields that only their initializers set. Its private getters each return a
 * constant default and never consult those fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder06 {

    private long timestamp = 0l;

    private int count = 0;

    private long duration = 0l;

    private int index = 0;

    private String title = null;

    private boolean enabled = false;

    private String label = null;

    private int size = 0;

    private float speed = 0.0f;

    private int limit = 0;

  public DynamicHolder06() {
  }

  /**
   * Returns 0 and does not read the count field.
   */
  private int getCount() {
    return 0;
  }

  private float getSpeed() {
    return 0.0f;
  }

  private long getTimestamp() {
    return 0l;
  }

  /**
   * The class has no progress field, and this method returns 0.0f.
   */
  private float getProgress() {
    return 0.0f;
  }

  private String getTitle() {
    return null;
  }

  private String getLabel() {
    return null;
  }

  private long getDuration() {
    return 0l;
  }

  private String getPath() {
    return null;
  }
}
