/*
 * Wraps a list of PayEntity held in the field lists and exposed as getList and setList. getList
 * returns a new, unstored empty list when none was set.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayBean implements Serializable {

    private List<PayEntity> lists;

    public List<PayEntity> getList() {
        return lists == null ? new ArrayList<>() : lists;
    }

    public void setList(List<PayEntity> list) {
        this.lists = list;
    }


}
