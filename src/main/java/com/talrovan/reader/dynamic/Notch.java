/*
 * Notch declares ten private fields at their default values and eight private getters returning
 * fixed zero, false or null results that do not depend on any field.
 */
package com.talrovan.reader.dynamic;

public class Notch {
  private double width = 0;
  private long height = 0;
  private boolean offset = false;
  private String count = null;
  private Object ratio = null;
  private Object label = null;
  private int token = 0;
  private long flag = 0;
  private int timestamp = 0;
  private boolean weight = false;

  private float getWidth() {
    return 0;
  }
  
  private Object getHeight() {
    return null;
  }

  private long getOffset() {
    return 0;
  }
  
  private boolean getCount() {
    return false;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private String getLabel() {
    return null;
  }
  
  /**
   * Returns long 0, a wider type than the int token field, without reading token.
   */
  private long getToken() {
    return 0;
  }
  
  private Object getFlag() {
    return null;
  }
}
