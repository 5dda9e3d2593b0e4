/*
 * Folio stores ten private fields at zero, false or null, and its eight private getters return
 * fixed defaults; the getters' types often differ from the same-named fields and none reads them.
 */
package com.talrovan.reader.dynamic;

public class Folio {
  private double width = 0;
  private float height = 0;
  private boolean offset = false;
  private long count = 0;
  private Object ratio = null;
  private boolean label = false;
  private double token = 0;
  private double flag = 0;
  private long timestamp = 0;
  private Object weight = null;

  private boolean getWidth() {
    return false;
  }
  
  private double getHeight() {
    return 0;
  }

  private Object getOffset() {
    return null;
  }
  
  /**
   * Shares count's long type, yet the result is the literal 0, never count.
   */
  private long getCount() {
    return 0;
  }
  
  private long getRatio() {
    return 0;
  }
  
  private Object getLabel() {
    return null;
  }
  
  private String getToken() {
    return null;
  }
  
  private long getFlag() {
    return 0;
  }
}
