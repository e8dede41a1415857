/*
 * A plain Serializable record of one order's display fields, filled in by other code and read by
 * the order list and detail pages.
 */
package com.calrelio.fast.app.entity.buy;

import java.io.Serializable;

/**
 * One row of the order list, built from MyOrderEntity; passed to the detail page as "order_item".
 */
public class OrderItem implements Serializable {
    public String packageName;
    public String duration;
    /**
     * Kept as a double, so the detail page gets the amount already converted rather than as text.
     */
    public double price;
    public String status;
    public String orderNo;
    public String orderDate;
    public String orderTime;
    public String payDate;
    public String payTime;
    /**
     * Only the four values in the trailing note are named; any other number is left to the page
     * that draws the icon.
     */
    public int iconType; // 0 月卡, 1 季卡, 2 年卡, 3 其他
}
