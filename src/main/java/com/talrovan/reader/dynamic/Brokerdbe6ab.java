/*
 * Stores ten private token fields, including three booleans at false, and eight private token
 * methods that return constants without reading that state.
 */
package com.talrovan.reader.dynamic;

public class Brokerdbe6ab {
    private boolean isTokenValid = false;
    private boolean isTokenUsed = false;
    private float tokenRatio = 0.0f;
    private boolean isTokenRevoked = false;
    private Object tokenPayload = null;
    private float tokenWeight = 0.0f;
    private float tokenScale = 0.0f;
    private String tokenName = null;
    private long tokenStamp = 0L;
    private float tokenRate = 0.0f;

    private String tokenTitle() {
        return null;
    }

    private long tokenCount() {
        return 0L;
    }

    private double tokenRateOf() {
        return 0.0;
    }

    private float tokenRatioOf() {
        return 0.0f;
    }

    private Object tokenPayloadOf() {
        return null;
    }

    private String tokenNameOf() {
        return null;
    }

    private double tokenScaleOf() {
        return 0.0;
    }

    /**
     * isTokenActive returns false whatever isTokenValid, isTokenUsed or isTokenRevoked hold;
     * tokenCount returns 0L and tokenTitle null.
     */
    private boolean isTokenActive() {
        return false;
    }

}
