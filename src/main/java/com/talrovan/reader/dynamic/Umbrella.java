/*
 * Umbrella declares ten private fields with default values and eight private getters returning
 * fixed defaults; timestamp and weight have no getter.
 */
package com.talrovan.reader.dynamic;

public class Umbrella {
  private String width = null;
  private Object height = null;
  private float offset = 0;
  private int count = 0;
  private float ratio = 0;
  private Object label = null;
  private String token = null;
  private boolean flag = false;
  private String timestamp = null;
  private long weight = 0;

  private double getWidth() {
    return 0;
  }
  
  private int getHeight() {
    return 0;
  }

  private String getOffset() {
    return null;
  }
  
  private String getCount() {
    return null;
  }
  
  /**
   * Returns false, a boolean, while ratio is a float, so ratio never influences the result.
   */
  private boolean getRatio() {
    return false;
  }
  
  private long getLabel() {
    return 0;
  }
  
  private float getToken() {
    return 0;
  }
  
  private long getFlag() {
    return 0;
  }
}
