/*
 * Insignia keeps ten private fields at zero, false or null and eight private getters returning
 * fixed defaults; timestamp and weight, both Object fields, have no getter.
 */
package com.talrovan.reader.dynamic;

public class Insignia {
  private String width = null;
  private String height = null;
  private double offset = 0;
  private float count = 0;
  private float ratio = 0;
  private boolean label = false;
  private int token = 0;
  private int flag = 0;
  private Object timestamp = null;
  private Object weight = null;

  private long getWidth() {
    return 0;
  }
  
  /**
   * Matches height's String type yet always returns null rather than the field.
   */
  private String getHeight() {
    return null;
  }

  private long getOffset() {
    return 0;
  }
  
  private long getCount() {
    return 0;
  }
  
  private String getRatio() {
    return null;
  }
  
  private Object getLabel() {
    return null;
  }
  
  private boolean getToken() {
    return false;
  }
  
  private String getFlag() {
    return null;
  }
}
