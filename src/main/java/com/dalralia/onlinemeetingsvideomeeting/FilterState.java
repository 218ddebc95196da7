package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.List;

/**
 * The group grid's shared state: how many tiles a page holds (4, or 2 while someone presents)
 * and the pages the grid fragments show. One instance serves every grid page; SearchTextListener
 * keeps it up to date from the meeting's events.
 */
public final class FilterState {
    public static FilterState instance;

    public CallSession owner;
    public int pageSize = 4;
    /** Someone presents: the grid uses two fixed columns. */
    public boolean fixedColumns;
    /** The grid pages' listeners (ItemHolder). */
    public ArrayList listeners = new ArrayList();
    /** The pages rebuilt around the active speaker, when it was not on the first page. */
    public ArrayList filteredGroups;
    public ArrayList allGroups;

    /** Pages of pageSize participants: the local one first, then the others. */
    public ArrayList buildPages() {
        ArrayList pages = new ArrayList();
        List page = new ArrayList();
        page.add(owner.localParticipant);
        for (Participant participant : owner.participants.values()) {
            if (page.size() == pageSize) {
                pages.add(page);
                page = new ArrayList();
            }
            page.add(participant);
        }
        pages.add(page);
        allGroups = pages;
        return pages;
    }
}
