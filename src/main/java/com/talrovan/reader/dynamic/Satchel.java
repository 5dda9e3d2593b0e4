/*
 * Satchel keeps ten private fields at zero, false or null and eight private getters that return
 * constant defaults; no getter reads a field.
 */
package com.talrovan.reader.dynamic;

public class Satchel {
  private String width = null;
  private Object height = null;
  private boolean offset = false;
  private Object count = null;
  private String ratio = null;
  private int label = 0;
  private long token = 0;
  private long flag = 0;
  private int timestamp = 0;
  private boolean weight = false;

  private boolean getWidth() {
    return false;
  }
  
  /**
   * Has height's Object type yet returns null regardless of what height refers to.
   */
  private Object getHeight() {
    return null;
  }

  private long getOffset() {
    return 0;
  }
  
  private String getCount() {
    return null;
  }
  
  private double getRatio() {
    return 0;
  }
  
  private Object getLabel() {
    return null;
  }
  
  private Object getToken() {
    return null;
  }
  
  private Object getFlag() {
    return null;
  }
}
