/*
 * Holds one fee line: its name, sort order, estimated and actual amounts kept as strings, and
 * whether discounts may apply; setters store values unchanged.
 */
package com.cynemex.yypassenger.data.entity;

/**
 * Desc: 单条费用详情
 */
public class CostItemsEntity {

    // 实际金额
    private String adjustFare;

    // 测算金额
    private String cost;

    // 该项费用是否可优惠
    private boolean isDeductible;

    // 费用名称
    private String item;

    // 序号
    private int sort;

    public String getAdjustFare() {
        return adjustFare;
    }

    public String getCost() {
        return cost;
    }

    public String getItem() {
        return item;
    }

    public int getSort() {
        return sort;
    }

    /**
     * The getter and setter drop the field's is prefix, so bean tools see a property named
     * deductible, not isDeductible.
     */
    public boolean isDeductible() {
        return isDeductible;
    }

    public void setAdjustFare(String adjustFare) {
        this.adjustFare = adjustFare;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDeductible(boolean deductible) {
        isDeductible = deductible;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
