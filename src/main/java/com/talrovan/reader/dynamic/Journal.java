/*
 * Journal holds ten private fields at default values with eight private getters that each return a
 * fixed constant, so reading through a getter never shows a field's contents.
 */
package com.talrovan.reader.dynamic;

public class Journal {
  private boolean width = false;
  private Object height = null;
  private float offset = 0;
  private int count = 0;
  private long ratio = 0;
  private float label = 0;
  private float token = 0;
  private String flag = null;
  private double timestamp = 0;
  private float weight = 0;

  private int getWidth() {
    return 0;
  }
  
  private float getHeight() {
    return 0;
  }

  private float getOffset() {
    return 0;
  }
  
  /**
   * Shares count's int type but returns the literal 0, not count.
   */
  private int getCount() {
    return 0;
  }
  
  private String getRatio() {
    return null;
  }
  
  private Object getLabel() {
    return null;
  }
  
  private double getToken() {
    return 0;
  }
  
  private long getFlag() {
    return 0;
  }
}
