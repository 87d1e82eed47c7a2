/*
 * Immutable value object: both fields are set once in the constructor and exposed only through
 * getters.
 */
package com.solvovo.yuanyoutang.event;

/**
 * 案例点赞变化：number 为 1 点赞、-1 取消，id 为案例 id
 */
public class CaseZanEvent {

    private int number;
    private int id;

    public CaseZanEvent(int number, int id) {
        this.number = number;
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public int getId() {
        return id;
    }
}
