/*
 * Canister pairs ten private fields, all starting at zero, false or null, with eight private
 * getters that each return a fixed default, so the result of every call is known without looking
 * at any field.
 */
package com.talrovan.reader.dynamic;

public class Canister {
  private String width = null;
  private int height = 0;
  private String offset = null;
  private boolean count = false;
  private boolean ratio = false;
  private double label = 0;
  private double token = 0;
  private Object flag = null;
  private boolean timestamp = false;
  private Object weight = null;

  /**
   * Has width's String type but always returns null, whatever width holds.
   */
  private String getWidth() {
    return null;
  }
  
  private Object getHeight() {
    return null;
  }

  private double getOffset() {
    return 0;
  }
  
  private String getCount() {
    return null;
  }
  
  private Object getRatio() {
    return null;
  }
  
  private float getLabel() {
    return 0;
  }
  
  private boolean getToken() {
    return false;
  }
  
  private boolean getFlag() {
    return false;
  }
}
