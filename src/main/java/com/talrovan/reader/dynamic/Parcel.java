/*
 * Parcel stores ten private fields at zero, false or null and eight private getters returning
 * fixed defaults; because all are private, only Parcel's own code could reach them.
 */
package com.talrovan.reader.dynamic;

public class Parcel {
  private float width = 0;
  private int height = 0;
  private String offset = null;
  private long count = 0;
  private long ratio = 0;
  private double label = 0;
  private boolean token = false;
  private boolean flag = false;
  private long timestamp = 0;
  private boolean weight = false;

  private Object getWidth() {
    return null;
  }
  
  private boolean getHeight() {
    return false;
  }

  private double getOffset() {
    return 0;
  }
  
  private long getCount() {
    return 0;
  }
  
  private Object getRatio() {
    return null;
  }
  
  private boolean getLabel() {
    return false;
  }
  
  private int getToken() {
    return 0;
  }
  
  /**
   * Shares flag's boolean type yet always returns false, whatever flag holds.
   */
  private boolean getFlag() {
    return false;
  }
}
