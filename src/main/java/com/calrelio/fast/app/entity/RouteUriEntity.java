/*
 * Holds three strings named black, gray and white with plain accessors. Nothing is defaulted, so
 * each getter returns null while its field is unset.
 */
package com.calrelio.fast.app.entity;

public class RouteUriEntity {


    private String black;
    private String gray;
    private String white;



    public String getBlack() {
        return black;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    public String getGray() {
        return gray;
    }

    public void setGray(String gray) {
        this.gray = gray;
    }

    public String getWhite() {
        return white;
    }

    public void setWhite(String white) {
        this.white = white;
    }
}
