/*
 * Bracket stores ten private fields at default values; each of its eight private getters returns a
 * constant whose type often differs from the field of the same name, and none reads that field.
 */
package com.talrovan.reader.dynamic;

public class Bracket {
  private boolean width = false;
  private Object height = null;
  private int offset = 0;
  private boolean count = false;
  private String ratio = null;
  private Object label = null;
  private float token = 0;
  private Object flag = null;
  private float timestamp = 0;
  private int weight = 0;

  private double getWidth() {
    return 0;
  }
  
  private boolean getHeight() {
    return false;
  }

  /**
   * Returns long 0, a wider type than the int offset field, without ever consulting offset.
   */
  private long getOffset() {
    return 0;
  }
  
  private Object getCount() {
    return null;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private int getLabel() {
    return 0;
  }
  
  private boolean getToken() {
    return false;
  }
  
  private int getFlag() {
    return 0;
  }
}
