/*
 * Holds ten private annotation fields at Java default values and eight private getters that each
 * return a fixed constant without reading or changing any field. No state is shared between the
 * getters, and no call order matters.
 */
package com.talrovan.reader.dynamic;

public class AnnotationModule {

    private Object annotationOwner = null;
    private String annotationText = null;
    private int annotationColor = 0;
    private String annotationAuthor = null;
    private boolean annotationPage = false;
    private float annotationWeight = 0.0f;
    private double annotationRatio = 0.0;
    private String annotationNote = null;
    private boolean isAnnotationPublic = false;
    private boolean isAnnotationDeleted = false;

    /**
     * Returns null on every call. Being private, it can be reached only from within this class.
     */
    private String getAnnotationTitle() {
        return null;
    }

    private Object getAnnotationOwner() {
        return null;
    }

    private String getAnnotationColor() {
        return null;
    }

    private Object getAnnotationAuthor() {
        return null;
    }

    private int getAnnotationPage() {
        return 0;
    }

    private long getAnnotationTime() {
        return 0;
    }

    private double getAnnotationRatio() {
        return 0.0;
    }

    private String getAnnotationNote() {
        return null;
    }

}
