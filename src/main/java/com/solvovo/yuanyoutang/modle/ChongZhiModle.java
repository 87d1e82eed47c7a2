/*
 * Pairs a fixed money amount with a changeable selected flag, so one amount in a list can be
 * marked as chosen; the flag starts false.
 */
package com.solvovo.yuanyoutang.modle;

public class ChongZhiModle {
    private int money;
    private boolean isSelete;

    public ChongZhiModle(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setSelete(boolean isSelete) {
        this.isSelete = isSelete;
    }

    public boolean getSelete() {
        return isSelete;
    }
}
