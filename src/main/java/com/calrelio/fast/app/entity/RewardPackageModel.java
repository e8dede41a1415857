/*
 * Holds a list of reward packages, each with an id, name, tip, price, day count, mark, unit,
 * expense_point, a default text and a selection flag. Getters return an empty list for a null list
 * and empty strings for null String fields, so display code needs no null checks.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardPackageModel implements Serializable {

    /**
     * The accessors are named getLists and setLists but read and write this field, and Gson binds
     * by the field name list by default.
     */
    private List<RewardPackageBean> list;

    public List<RewardPackageBean> getLists() {
        // The empty list returned for null is a fresh one that is not kept, so additions to it
        // never reach the model.
        if (list == null)
            return new ArrayList<>();
        return list;
    }

    public void setLists(List<RewardPackageBean> lists) {
        this.list = lists;
    }

    public static class RewardPackageBean {

        private int id;
        private String name;
        private String tip;
        private double price;
        /**
         * default is a Java keyword and can't name a field, so the value is kept in defaultX and
         * mapped to the default key by this annotation.
         */
        @SerializedName("default")
        private String defaultX;
        private int day;
        private String mark;
        private String unit;
        /**
         * Has no annotation, so it binds under the key isSelect; it starts false.
         */
        private boolean isSelect;

        private int expense_point;

        public int getExpense_point() {
            return expense_point;
        }

        public void setExpense_point(int expense_point) {
            this.expense_point = expense_point;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTip() {
            return tip == null ? "" : tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getDefaultX() {
            return defaultX == null ? "" : defaultX;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getMark() {
            return mark == null ? "" : mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
