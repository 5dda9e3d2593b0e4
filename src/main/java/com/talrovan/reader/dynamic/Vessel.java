/*
 * Vessel keeps ten private fields at default values and eight private getters that return
 * constants, so no value flows from fields to callers.
 */
package com.talrovan.reader.dynamic;

public class Vessel {
  private Object width = null;
  private boolean height = false;
  private String offset = null;
  private double count = 0;
  private double ratio = 0;
  private int label = 0;
  private double token = 0;
  private int flag = 0;
  private int timestamp = 0;
  private boolean weight = false;

  private Object getWidth() {
    return null;
  }
  
  private long getHeight() {
    return 0;
  }

  private long getOffset() {
    return 0;
  }
  
  private double getCount() {
    return 0;
  }
  
  private String getRatio() {
    return null;
  }
  
  /**
   * Shares label's int type but returns the literal 0 rather than label.
   */
  private int getLabel() {
    return 0;
  }
  
  private Object getToken() {
    return null;
  }
  
  private float getFlag() {
    return 0;
  }
}
