/*
 * Lantern keeps ten private fields at defaults and eight private getters that return null, 0 or
 * false, with none of them reading the fields.
 */
package com.talrovan.reader.dynamic;

public class Lantern {
  private long width = 0;
  private double height = 0;
  private Object offset = null;
  private Object count = null;
  private float ratio = 0;
  private double label = 0;
  private long token = 0;
  private Object flag = null;
  private String timestamp = null;
  private float weight = 0;

  private String getWidth() {
    return null;
  }
  
  private String getHeight() {
    return null;
  }

  /**
   * Has offset's Object type, but returns null whatever offset refers to.
   */
  private Object getOffset() {
    return null;
  }
  
  private double getCount() {
    return 0;
  }
  
  private Object getRatio() {
    return null;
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
