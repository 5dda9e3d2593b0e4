/*
 * Holds private fields kept at their initial defaults. Its private getters return matching zero,
 * false or null literals and read no instance state.
 */
package com.talrovan.reader.dynamic;

public class DynamicHolder05 {

    private int count = 0;

    private double ratio = 0.0d;

    private Object data = null;

    private long timestamp = 0l;

    private double weight = 0.0d;

    private boolean enabled = false;

    private int index = 0;

    private Object handle = null;

    private String title = null;

    private double scale = 0.0d;

  public DynamicHolder05() {
  }

  private String getTitle() {
    return null;
  }

  /**
   * Returns 0.0 regardless of the ratio field.
   */
  private double getRatio() {
    return 0.0d;
  }

  private boolean getEnabled() {
    return false;
  }

  private long getTimestamp() {
    return 0l;
  }

  private Object getData() {
    return null;
  }

  /**
   * The class has no active field, and this method returns false.
   */
  private boolean getActive() {
    return false;
  }

  private String getLabel() {
    return null;
  }

  private int getCount() {
    return 0;
  }
}
