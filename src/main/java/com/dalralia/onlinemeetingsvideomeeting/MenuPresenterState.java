package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A menu presenter: its own menu, the callback it reports to and the item whose submenu opened.
 */
public class MenuPresenterState {
    public AppMenu menu;
    public MenuPresenterCallback callback;
    public int selectedItemId;
}
