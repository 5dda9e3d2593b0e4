/*
 * Register declares ten private fields with default values and eight private getters that each
 * give back a fixed 0, false or null, independent of the fields.
 */
package com.talrovan.reader.dynamic;

public class Register {
  private long width = 0;
  private int height = 0;
  private String offset = null;
  private float count = 0;
  private Object ratio = null;
  private float label = 0;
  private long token = 0;
  private boolean flag = false;
  private double timestamp = 0;
  private String weight = null;

  private double getWidth() {
    return 0;
  }
  
  private double getHeight() {
    return 0;
  }

  private boolean getOffset() {
    return false;
  }
  
  /**
   * Returns int 0 while count is a float, so the field's value never affects the result.
   */
  private int getCount() {
    return 0;
  }
  
  private String getRatio() {
    return null;
  }
  
  private boolean getLabel() {
    return false;
  }
  
  private float getToken() {
    return 0;
  }
  
  private double getFlag() {
    return 0;
  }
}
