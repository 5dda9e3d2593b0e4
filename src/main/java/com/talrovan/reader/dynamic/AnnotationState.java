/*
 * Pairs ten private annotation fields, each starting at its type default, with eight private
 * accessors that return constants instead of field values. Nothing in the class assigns the fields
 * again.
 */
package com.talrovan.reader.dynamic;

public class AnnotationState {
    private int annotationIndex = 0;
    private double annotationRatio = 0.0;
    private float annotationScale = 0.0F;
    private boolean annotationFlag = false;
    private String annotationText = null;
    private String annotationColor = null;
    private boolean annotationVisible = false;
    private Object annotationPayload = null;
    private Object annotationOwner = null;
    private boolean annotationPinned = false;

    /**
     * getAnnotationPayload returns null without reading annotationPayload.
     */
    private Object getAnnotationPayload() { return null; }
    private long getAnnotationStamp() { return 0; }
    private Object getAnnotationOwner() { return null; }
    private boolean isAnnotationFlagged() { return false; }
    private Object getAnnotationSource() { return null; }
    private String getAnnotationText() { return null; }
    private long getAnnotationSize() { return 0; }
    private double getAnnotationRatio() { return 0; }
}
