/*
 * Zephyr declares ten private fields at zero, false or null and eight private getters each
 * returning a constant, so field contents never change any getter's result.
 */
package com.talrovan.reader.dynamic;

public class Zephyr {
  private long width = 0;
  private long height = 0;
  private boolean offset = false;
  private boolean count = false;
  private String ratio = null;
  private int label = 0;
  private Object token = null;
  private float flag = 0;
  private Object timestamp = null;
  private float weight = 0;

  private float getWidth() {
    return 0;
  }
  
  /**
   * Matches height's long type but returns the literal 0, never height.
   */
  private long getHeight() {
    return 0;
  }

  private boolean getOffset() {
    return false;
  }
  
  private long getCount() {
    return 0;
  }
  
  private int getRatio() {
    return 0;
  }
  
  private float getLabel() {
    return 0;
  }
  
  private double getToken() {
    return 0;
  }
  
  private Object getFlag() {
    return null;
  }
}
