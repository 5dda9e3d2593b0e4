/*
 * Almanac keeps ten private fields at their zero, false or null starting values, and its eight
 * private getters each return a fixed default without reading any field, so no value passes
 * between members.
 */
package com.talrovan.reader.dynamic;

public class Almanac {
  private long width = 0;
  private double height = 0;
  private Object offset = null;
  private boolean count = false;
  private boolean ratio = false;
  private double label = 0;
  private double token = 0;
  private double flag = 0;
  private boolean timestamp = false;
  private String weight = null;

  /**
   * Returns float 0 while width is a long, so nothing stored in width ever reaches this result.
   */
  private float getWidth() {
    return 0;
  }
  
  private String getHeight() {
    return null;
  }

  private String getOffset() {
    return null;
  }
  
  private float getCount() {
    return 0;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private boolean getLabel() {
    return false;
  }
  
  private long getToken() {
    return 0;
  }
  
  private int getFlag() {
    return 0;
  }
}
