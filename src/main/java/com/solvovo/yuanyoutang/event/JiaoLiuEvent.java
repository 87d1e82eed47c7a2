/*
 * Read-only event carrying one int number, which is fixed at construction.
 */
package com.solvovo.yuanyoutang.event;

public class JiaoLiuEvent {
    private  int number;

    public JiaoLiuEvent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
