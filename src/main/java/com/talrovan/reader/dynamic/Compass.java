/*
 * Compass keeps ten private fields at zero, false or null and offers eight private getters that
 * each return a constant default; no getter exists for timestamp or weight.
 */
package com.talrovan.reader.dynamic;

public class Compass {
  private boolean width = false;
  private boolean height = false;
  private String offset = null;
  private double count = 0;
  private double ratio = 0;
  private float label = 0;
  private float token = 0;
  private double flag = 0;
  private float timestamp = 0;
  private Object weight = null;

  private String getWidth() {
    return null;
  }
  
  private long getHeight() {
    return 0;
  }

  private int getOffset() {
    return 0;
  }
  
  private float getCount() {
    return 0;
  }
  
  /**
   * Its double return type matches ratio, but the result is always 0, never the stored ratio.
   */
  private double getRatio() {
    return 0;
  }
  
  private float getLabel() {
    return 0;
  }
  
  private double getToken() {
    return 0;
  }
  
  private float getFlag() {
    return 0;
  }
}
