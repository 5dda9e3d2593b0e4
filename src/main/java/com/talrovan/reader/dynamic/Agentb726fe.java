/*
 * Ten private fields hold defaults, timeout being a boolean, and eight private methods each return
 * a literal; isEnabled and isVisible both report false regardless of the enabled and visible
 * fields.
 */
package com.talrovan.reader.dynamic;

public class Agentb726fe {
    private Object payload = null;
    private boolean enabled = false;
    private boolean visible = false;
    private long startTime = 0;
    private int pageCount = 0;
    private boolean timeout = false;
    private float fontScale = 0.0f;
    private int maxItems = 0;
    private float brightness = 0.0f;
    private double ratio = 0.0;
    private boolean isEnabled() {
        return false;
    }

    /**
     * Returns null; the class has no title field, so callers must handle null.
     */
    private String getTitle() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private float getScale() {
        return 0.0f;
    }

    private double getRatio() {
        return 0.0;
    }

    private float getZoomRatio() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }
}
