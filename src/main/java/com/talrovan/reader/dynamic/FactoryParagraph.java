/*
 * Keeps ten private fields at zero, false or null with eight private methods that each return a
 * fixed constant, independent of the fields and of call order.
 */
package com.talrovan.reader.dynamic;

public class FactoryParagraph {

    private String paragraphText = null;
    private float spaceBefore = 0f;
    private String styleName = null;
    private float indentLeft = 0f;
    private boolean justified = false;
    private float spaceAfter = 0f;
    private boolean bold = false;
    private float lineSpacing = 0f;
    private float indentRight = 0f;
    private boolean hyphenated = false;

    private String buildStyleName() {
        return null;
    }

    private double computeSpacing() {
        return 0.0d;
    }

    private Object resolveRun() {
        return null;
    }

    /**
     * Returns false regardless of indentLeft or indentRight.
     */
    private boolean isIndented() {
        return false;
    }

    private Object resolveLine() {
        return null;
    }

    private String describeText() {
        return null;
    }

    /**
     * Returns false every time, even if the bold field were set.
     */
    private boolean isBold() {
        return false;
    }

    private Object resolveBlock() {
        return null;
    }
}
