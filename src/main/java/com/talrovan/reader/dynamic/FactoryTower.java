/*
 * Declares ten private fields, six of them Object references that start as null. Of the eight
 * private accessors, three read fields and five return literal values.
 */
package com.talrovan.reader.dynamic;

public class FactoryTower {
    private Object handle = null;

    private float scale = 0;

    private String label = null;

    private int count = 0;

    private Object payload = null;

    private Object holder = null;

    private double rate = 0.0d;

    private Object source = null;

    private Object target = null;

    private Object buffer = null;

    private int getCount() {
        return count;
    }

    private long getTimestamp() {
        return 0L;
    }

    private boolean getEnabled() {
        return false;
    }

    private String getLabel() {
        return label;
    }

    private String getTitle() {
        return null;
    }

    private long getBudget() {
        // There is no budget field, so the method yields the constant 0L.
        return 0L;
    }

    private long getTotal() {
        return 0L;
    }

    private Object getHandle() {
        return handle;
    }
}
