/*
 * Harbor declares ten private fields set to defaults and eight private getters that return
 * constants, so no getter result depends on any field.
 */
package com.talrovan.reader.dynamic;

public class Harbor {
  private double width = 0;
  private int height = 0;
  private long offset = 0;
  private String count = null;
  private boolean ratio = false;
  private double label = 0;
  private Object token = null;
  private float flag = 0;
  private long timestamp = 0;
  private double weight = 0;

  private Object getWidth() {
    return null;
  }
  
  private long getHeight() {
    return 0;
  }

  /**
   * Has offset's long type but always returns 0 instead of offset.
   */
  private long getOffset() {
    return 0;
  }
  
  private boolean getCount() {
    return false;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private String getLabel() {
    return null;
  }
  
  private boolean getToken() {
    return false;
  }
  
  private long getFlag() {
    return 0;
  }
}
