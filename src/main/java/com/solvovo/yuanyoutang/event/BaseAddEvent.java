/*
 * Read-only event carrying a string type; CaseShareFragment reloads only when the type is "case".
 */
package com.solvovo.yuanyoutang.event;

public class BaseAddEvent {

    private String type;

    public BaseAddEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
