/*
 * Read-only event carrying an int tab id, which is fixed at construction.
 */
package com.solvovo.yuanyoutang.event;

public class MainTabEvent {

    private  int tabId;

    public MainTabEvent(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }
}
