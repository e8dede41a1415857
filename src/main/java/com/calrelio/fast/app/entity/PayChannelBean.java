/*
 * Holds two PayEntity package lists and a list of PayModeEntity payment modes. There are two sets
 * of getters: getPackages(String), getPointPackages(String) and getList return an empty list for
 * null, while getPackages() and getPoint_packages() return the stored value, which may be null.
 */
package com.calrelio.fast.app.entity;

import java.util.ArrayList;
import java.util.List;

public class PayChannelBean {
    private List<PayEntity> packages;
    private List<PayEntity> point_packages;
    private List<PayModeEntity> list;

    public List<PayEntity> getPackages(String point) {
        return packages == null ? new ArrayList<>() : packages;
    }


    public List<PayEntity> getPointPackages(String point) {
        return point_packages == null ? new ArrayList<>() : point_packages;
    }

    /**
     * The new empty list is not stored, so adding to it does not change this bean.
     */
    public List<PayModeEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public List<PayEntity> getPackages() {
        return packages;
    }

    public void setPackages(List<PayEntity> packages) {
        this.packages = packages;
    }

    public List<PayEntity> getPoint_packages() {
        return point_packages;
    }

    public void setPoint_packages(List<PayEntity> point_packages) {
        this.point_packages = point_packages;
    }

    public void setList(List<PayModeEntity> list) {
        this.list = list;
    }
}
