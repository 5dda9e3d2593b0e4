/*
 * Yardstick holds ten private fields at defaults and eight private getters returning fixed values;
 * because all are private, only Yardstick could call them.
 */
package com.talrovan.reader.dynamic;

public class Yardstick {
  private double width = 0;
  private float height = 0;
  private Object offset = null;
  private long count = 0;
  private Object ratio = null;
  private boolean label = false;
  private float token = 0;
  private String flag = null;
  private double timestamp = 0;
  private float weight = 0;

  private String getWidth() {
    return null;
  }
  
  private String getHeight() {
    return null;
  }

  /**
   * Has offset's Object type, yet always returns null rather than offset.
   */
  private Object getOffset() {
    return null;
  }
  
  private float getCount() {
    return 0;
  }
  
  private int getRatio() {
    return 0;
  }
  
  private int getLabel() {
    return 0;
  }
  
  private long getToken() {
    return 0;
  }
  
  private Object getFlag() {
    return null;
  }
}
