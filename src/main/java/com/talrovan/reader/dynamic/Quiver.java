/*
 * Quiver holds ten private fields at defaults and eight private getters that return constants, so
 * no field value passes through any getter.
 */
package com.talrovan.reader.dynamic;

public class Quiver {
  private Object width = null;
  private long height = 0;
  private Object offset = null;
  private String count = null;
  private float ratio = 0;
  private int label = 0;
  private double token = 0;
  private Object flag = null;
  private Object timestamp = null;
  private long weight = 0;

  private String getWidth() {
    return null;
  }
  
  private int getHeight() {
    return 0;
  }

  private float getOffset() {
    return 0;
  }
  
  private float getCount() {
    return 0;
  }
  
  private long getRatio() {
    return 0;
  }
  
  private long getLabel() {
    return 0;
  }
  
  /**
   * Matches token's double type but returns the literal 0 rather than token.
   */
  private double getToken() {
    return 0;
  }
  
  private boolean getFlag() {
    return false;
  }
}
