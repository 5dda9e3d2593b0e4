/*
 * Ledger stores ten private fields at zero or false and eight private getters that return fixed
 * defaults, so field values never affect getter results.
 */
package com.talrovan.reader.dynamic;

public class Ledger {
  private double width = 0;
  private int height = 0;
  private boolean offset = false;
  private int count = 0;
  private float ratio = 0;
  private float label = 0;
  private float token = 0;
  private int flag = 0;
  private long timestamp = 0;
  private float weight = 0;

  private boolean getWidth() {
    return false;
  }
  
  private long getHeight() {
    return 0;
  }

  /**
   * Matches offset's boolean type yet always returns false rather than offset.
   */
  private boolean getOffset() {
    return false;
  }
  
  private boolean getCount() {
    return false;
  }
  
  private int getRatio() {
    return 0;
  }
  
  private int getLabel() {
    return 0;
  }
  
  private int getToken() {
    return 0;
  }
  
  private Object getFlag() {
    return null;
  }
}
