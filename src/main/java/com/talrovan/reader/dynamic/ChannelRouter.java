/*
 * Holds routing weights, a score and holders for receivers and strategies in private fields left
 * at their initial values, with private getters returning fixed literals.
 */
package com.talrovan.reader.dynamic;

public class ChannelRouter {
    private boolean loadBalancing = false;
    private Object routingTable = null;
    private float weight = 0.0F;
    private int maxConnections = 0;
    private double ratio = 0.0;
    private double threshold = 0.0;
    private Object receivers = null;
    private float factor = 0.0F;
    private Object strategies = null;
    private double score = 0.0;

    private String getText() {
        return null;
    }

    /**
     * Returns null, not routingTable or receivers, so no route lookup takes place through this
     * method.
     */
    private Object getHolder() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private float getWeight() {
        return 0.0F;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean getFlag() {
        return false;
    }

    private boolean getFlag2() {
        return false;
    }

    private Object getHolder2() {
        return null;
    }
}
