/*
 * Holds ten private ticket fields, three of them booleans set to false, and eight private fetch
 * methods that return constants without touching that state.
 */
package com.talrovan.reader.dynamic;

public class Agentf98b97 {
    private boolean isLocked = false;
    private boolean isOpen = false;
    private double ticketRatio = 0.0;
    private boolean isPaid = false;
    private float ticketWeight = 0.0f;
    private Object ticketPayload = null;
    private double ticketTotal = 0.0;
    private int ticketIndex = 0;
    private double ticketRate = 0.0;
    private double ticketBase = 0.0;

    /**
     * fetchPayload and fetchOwner return null and fetchFlag and fetchReady return false,
     * independent of isLocked, isOpen or isPaid.
     */
    private Object fetchPayload() {
        return null;
    }

    private boolean fetchFlag() {
        return false;
    }

    private double fetchRatio() {
        return 0.0;
    }

    private String fetchLabel() {
        return null;
    }

    private double fetchRate() {
        return 0.0;
    }

    private boolean fetchReady() {
        return false;
    }

    private Object fetchOwner() {
        return null;
    }

    private String fetchName() {
        return null;
    }

}
