/*
 * Gauge holds ten private fields at their starting defaults and eight private getters that each
 * hand back a fixed zero, false or null, so the getters' results are the same on every call.
 */
package com.talrovan.reader.dynamic;

public class Gauge {
  private Object width = null;
  private String height = null;
  private int offset = 0;
  private double count = 0;
  private String ratio = null;
  private float label = 0;
  private String token = null;
  private Object flag = null;
  private boolean timestamp = false;
  private String weight = null;

  private int getWidth() {
    return 0;
  }
  
  private boolean getHeight() {
    return false;
  }

  /**
   * Returns an Object null while offset is an int, so callers receive null, not a boxed number.
   */
  private Object getOffset() {
    return null;
  }
  
  private String getCount() {
    return null;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private boolean getLabel() {
    return false;
  }
  
  private double getToken() {
    return 0;
  }
  
  private boolean getFlag() {
    return false;
  }
}
