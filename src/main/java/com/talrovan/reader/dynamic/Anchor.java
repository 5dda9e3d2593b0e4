/*
 * Anchor declares ten private fields with default starting values and eight private getters, each
 * returning a constant zero, false or null that no field value can change; timestamp and weight
 * have no getter.
 */
package com.talrovan.reader.dynamic;

public class Anchor {
  private float width = 0;
  private float height = 0;
  private double offset = 0;
  private long count = 0;
  private String ratio = null;
  private String label = null;
  private long token = 0;
  private Object flag = null;
  private String timestamp = null;
  private int weight = 0;

  private float getWidth() {
    return 0;
  }
  
  private long getHeight() {
    return 0;
  }

  /**
   * Returns false, a boolean, although offset is a double, so the field plays no part here.
   */
  private boolean getOffset() {
    return false;
  }
  
  private double getCount() {
    return 0;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private long getLabel() {
    return 0;
  }
  
  private long getToken() {
    return 0;
  }
  
  private Object getFlag() {
    return null;
  }
}
