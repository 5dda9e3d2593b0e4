/*
 * Emblem declares ten private fields with default values and eight private getters, each of which
 * returns a constant zero, false or null regardless of field contents.
 */
package com.talrovan.reader.dynamic;

public class Emblem {
  private long width = 0;
  private boolean height = false;
  private int offset = 0;
  private double count = 0;
  private String ratio = null;
  private Object label = null;
  private int token = 0;
  private double flag = 0;
  private double timestamp = 0;
  private long weight = 0;

  private String getWidth() {
    return null;
  }
  
  private Object getHeight() {
    return null;
  }

  private double getOffset() {
    return 0;
  }
  
  private String getCount() {
    return null;
  }
  
  private double getRatio() {
    return 0;
  }
  
  private float getLabel() {
    return 0;
  }
  
  private boolean getToken() {
    return false;
  }
  
  /**
   * Returns int 0 while flag is a double, so flag's value never shapes the result.
   */
  private int getFlag() {
    return 0;
  }
}
