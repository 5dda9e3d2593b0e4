/*
 * Manifest holds ten private fields set to zero, false or null and eight private getters each
 * returning a constant; no getter exists for timestamp or weight.
 */
package com.talrovan.reader.dynamic;

public class Manifest {
  private Object width = null;
  private long height = 0;
  private int offset = 0;
  private String count = null;
  private int ratio = 0;
  private long label = 0;
  private Object token = null;
  private Object flag = null;
  private long timestamp = 0;
  private boolean weight = false;

  private float getWidth() {
    return 0;
  }
  
  private String getHeight() {
    return null;
  }

  private boolean getOffset() {
    return false;
  }
  
  /**
   * Shares count's String type but returns null every time, whatever count holds.
   */
  private String getCount() {
    return null;
  }
  
  private String getRatio() {
    return null;
  }
  
  private double getLabel() {
    return 0;
  }
  
  private double getToken() {
    return 0;
  }
  
  private String getFlag() {
    return null;
  }
}
