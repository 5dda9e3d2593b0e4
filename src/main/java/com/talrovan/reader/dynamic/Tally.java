/*
 * Tally stores ten private fields at defaults with eight private getters returning fixed values,
 * so a getter's result never tracks its field.
 */
package com.talrovan.reader.dynamic;

public class Tally {
  private double width = 0;
  private int height = 0;
  private long offset = 0;
  private long count = 0;
  private double ratio = 0;
  private float label = 0;
  private int token = 0;
  private long flag = 0;
  private Object timestamp = null;
  private boolean weight = false;

  private long getWidth() {
    return 0;
  }
  
  private double getHeight() {
    return 0;
  }

  private boolean getOffset() {
    return false;
  }
  
  private String getCount() {
    return null;
  }
  
  private int getRatio() {
    return 0;
  }
  
  private String getLabel() {
    return null;
  }
  
  private boolean getToken() {
    return false;
  }
  
  /**
   * Shares flag's long type but always returns 0 rather than flag.
   */
  private long getFlag() {
    return 0;
  }
}
