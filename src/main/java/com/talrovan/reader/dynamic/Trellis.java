/*
 * Trellis holds ten private fields at zero, false or null and eight private getters that each
 * return a constant, so the results never depend on field state.
 */
package com.talrovan.reader.dynamic;

public class Trellis {
  private long width = 0;
  private String height = null;
  private int offset = 0;
  private long count = 0;
  private long ratio = 0;
  private boolean label = false;
  private Object token = null;
  private boolean flag = false;
  private boolean timestamp = false;
  private boolean weight = false;

  private Object getWidth() {
    return null;
  }
  
  private double getHeight() {
    return 0;
  }

  private String getOffset() {
    return null;
  }
  
  private double getCount() {
    return 0;
  }
  
  /**
   * Matches ratio's long type, yet the result is the literal 0, never ratio.
   */
  private long getRatio() {
    return 0;
  }
  
  private double getLabel() {
    return 0;
  }
  
  private String getToken() {
    return null;
  }
  
  private float getFlag() {
    return 0;
  }
}
