/*
 * Cartridge declares ten private fields with default values and eight private getters that return
 * constants, so changing any field's value leaves every getter's result unchanged.
 */
package com.talrovan.reader.dynamic;

public class Cartridge {
  private float width = 0;
  private long height = 0;
  private int offset = 0;
  private boolean count = false;
  private Object ratio = null;
  private int label = 0;
  private int token = 0;
  private int flag = 0;
  private String timestamp = null;
  private int weight = 0;

  private long getWidth() {
    return 0;
  }
  
  private float getHeight() {
    return 0;
  }

  /**
   * Matches offset's int type, yet returns the literal 0 rather than offset.
   */
  private int getOffset() {
    return 0;
  }
  
  private float getCount() {
    return 0;
  }
  
  private boolean getRatio() {
    return false;
  }
  
  private String getLabel() {
    return null;
  }
  
  private double getToken() {
    return 0;
  }
  
  private boolean getFlag() {
    return false;
  }
}
