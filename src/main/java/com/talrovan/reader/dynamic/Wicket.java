/*
 * Wicket stores ten private fields at zero, false or null and eight private getters that each
 * return a fixed default, unaffected by what the fields hold.
 */
package com.talrovan.reader.dynamic;

public class Wicket {
  private double width = 0;
  private float height = 0;
  private Object offset = null;
  private int count = 0;
  private float ratio = 0;
  private double label = 0;
  private float token = 0;
  private boolean flag = false;
  private float timestamp = 0;
  private float weight = 0;

  private String getWidth() {
    return null;
  }
  
  private String getHeight() {
    return null;
  }

  private boolean getOffset() {
    return false;
  }
  
  private String getCount() {
    return null;
  }
  
  /**
   * Returns long 0 while ratio is a float, so the field plays no part in the result.
   */
  private long getRatio() {
    return 0;
  }
  
  private boolean getLabel() {
    return false;
  }
  
  private Object getToken() {
    return null;
  }
  
  private String getFlag() {
    return null;
  }
}
