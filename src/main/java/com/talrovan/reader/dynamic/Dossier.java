/*
 * Dossier holds ten private fields set to defaults and eight private getters returning fixed zero
 * or null values, so calls never reflect what the fields contain.
 */
package com.talrovan.reader.dynamic;

public class Dossier {
  private int width = 0;
  private float height = 0;
  private String offset = null;
  private float count = 0;
  private float ratio = 0;
  private int label = 0;
  private long token = 0;
  private String flag = null;
  private String timestamp = null;
  private String weight = null;

  private float getWidth() {
    return 0;
  }
  
  private Object getHeight() {
    return null;
  }

  private String getOffset() {
    return null;
  }
  
  private double getCount() {
    return 0;
  }
  
  private float getRatio() {
    return 0;
  }
  
  private int getLabel() {
    return 0;
  }
  
  /**
   * Returns a String null even though token is a long, so any caller gets null rather than a
   * number.
   */
  private String getToken() {
    return null;
  }
  
  private String getFlag() {
    return null;
  }
}
