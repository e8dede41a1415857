/*
 * Holds the reward name and price for one box result, both as strings.
 */
package com.calrelio.fast.app.entity;

public class OpenBoxModel {
    /**
     * These fields are package-private, so classes in this package can read them directly and skip
     * the getters that turn null into an empty string.
     */
    String reward_name;
    String price;

    /**
     * Prints the raw fields, so a null value shows as the word null inside quotes.
     */
    @Override
    public String toString() {
        return "OpenBoxModel{" +
                "reward_name='" + reward_name + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    public String getReward_name() {
        return reward_name == null ? "" : reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
