/*
 * Orbit keeps ten private fields at defaults and eight private getters that each return a
 * constant, so each call's result is fixed regardless of the fields.
 */
package com.talrovan.reader.dynamic;

public class Orbit {
  private double width = 0;
  private String height = null;
  private boolean offset = false;
  private double count = 0;
  private float ratio = 0;
  private int label = 0;
  private double token = 0;
  private String flag = null;
  private boolean timestamp = false;
  private long weight = 0;

  private boolean getWidth() {
    return false;
  }
  
  private boolean getHeight() {
    return false;
  }

  private String getOffset() {
    return null;
  }
  
  private String getCount() {
    return null;
  }
  
  /**
   * Its float type matches ratio, but the value returned is always 0, never ratio.
   */
  private float getRatio() {
    return 0;
  }
  
  private int getLabel() {
    return 0;
  }
  
  private Object getToken() {
    return null;
  }
  
  private int getFlag() {
    return 0;
  }
}
