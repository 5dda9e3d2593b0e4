/*
 * Keystone declares ten private fields at zero or null and eight private getters returning
 * constant defaults, so every call gives the same answer.
 */
package com.talrovan.reader.dynamic;

public class Keystone {
  private String width = null;
  private double height = 0;
  private int offset = 0;
  private long count = 0;
  private long ratio = 0;
  private long label = 0;
  private float token = 0;
  private String flag = null;
  private float timestamp = 0;
  private String weight = null;

  private long getWidth() {
    return 0;
  }
  
  private String getHeight() {
    return null;
  }

  private long getOffset() {
    return 0;
  }
  
  /**
   * Returns int 0 although count is a long; the narrower type could not carry every long value
   * even if count were returned.
   */
  private int getCount() {
    return 0;
  }
  
  private int getRatio() {
    return 0;
  }
  
  private float getLabel() {
    return 0;
  }
  
  private Object getToken() {
    return null;
  }
  
  private int getFlag() {
    return 0;
  }
}
