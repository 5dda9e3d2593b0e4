package com.alratec.ad;

/** Stand-in for the Octopus SDK's reward of a reward video (see {@link Octopus}). */
public class RewardItem {
    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
