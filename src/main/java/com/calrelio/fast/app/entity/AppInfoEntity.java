/*
 * Pairs an app's icon, display name and pName with a selection flag, built through one of two
 * constructors.
 */
package com.calrelio.fast.app.entity;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfoEntity implements Serializable {

    private Drawable icon;
    private String name;
    private String pName;
    private boolean isSelect;

    /**
     * The three-argument form leaves isSelect false. Both constructors store name and pName as
     * given, so a null stays in the field, yet the getters still return an empty string for it.
     */
    public AppInfoEntity(Drawable icon, String name, String pName) {
        this.icon = icon;
        this.name = name;
        this.pName = pName;
    }

    public AppInfoEntity(Drawable icon, String name, String pName, boolean isSelect) {
        this.icon = icon;
        this.name = name;
        this.pName = pName;
        this.isSelect = isSelect;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getpName() {
        return pName == null ? "" : pName;
    }

    public void setpName(String pName) {
        this.pName = pName == null ? "" : pName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect, matching the getter isSelect rather than the field name.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
