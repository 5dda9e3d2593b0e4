/*
 * Beacon holds ten private fields set to zero, false or null, and eight private getters that each
 * return a fixed default; because the getters are private, only code inside Beacon could call
 * them.
 */
package com.talrovan.reader.dynamic;

public class Beacon {
  private String width = null;
  private Object height = null;
  private boolean offset = false;
  private Object count = null;
  private Object ratio = null;
  private double label = 0;
  private float token = 0;
  private String flag = null;
  private float timestamp = 0;
  private int weight = 0;

  private Object getWidth() {
    return null;
  }
  
  private boolean getHeight() {
    return false;
  }

  private double getOffset() {
    return 0;
  }
  
  private float getCount() {
    return 0;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private int getLabel() {
    return 0;
  }
  
  /**
   * Shares token's float type yet returns the literal 0 rather than token, so a nonzero token
   * would not show here.
   */
  private float getToken() {
    return 0;
  }
  
  private String getFlag() {
    return null;
  }
}
