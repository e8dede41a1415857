/*
 * Bundles what one row in a list of lines shows: flag, signal and check resource ids, a name, and
 * the delay text with its colour. All fields are public and set together by the constructor.
 */
package com.calrelio.fast.app.entity;

public class LineItem {
    public int flagRes;
    public String name;
    public String delay;
    public String delayColor;
    public int signalRes;
    public int checkRes;

    public LineItem(int flagRes, String name, String delay, String delayColor, int signalRes, int checkRes) {
        this.flagRes = flagRes;
        this.name = name;
        this.delay = delay;
        this.delayColor = delayColor;
        this.signalRes = signalRes;
        this.checkRes = checkRes;
    }
}
