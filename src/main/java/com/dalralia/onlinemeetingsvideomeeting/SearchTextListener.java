/*
 * Keeps a meeting's participant paging in step with UI events and pushes the result to each
 * ItemHolder in state.listeners. Each callback reads or changes the shared FilterState (page size,
 * column mode, cached page lists) and then walks the listeners by index, handing each holder a
 * buildPages() result or a filter result. Search text switches between four per page and two per
 * page with fixed columns. A filter change resolves the selected participant through the
 * CallSession and rebuilds the pages only when that participant is absent from the first page.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SearchTextListener extends CallEvents {
    /**
     * Shared paging state; this class writes pageSize, fixedColumns, filteredGroups and allGroups
     * and iterates its listeners.
     */
    public final FilterState state;
    /**
     * Read only by onFilterChanged to resolve filterID to a participant; the page rebuild reads
     * state.owner instead.
     */
    public final CallSession source;

    public SearchTextListener(FilterState listenerState, CallSession participantProvider) {
        this.state = listenerState;
        this.source = participantProvider;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.CallEvents
    public final void onTextChanged(String text) {
        // Any non-empty search text gives two entries per page with fixed columns; clearing it
        // restores four per page.
        if (TextUtils.isEmpty(text)) {
            this.state.pageSize = 4;
            this.state.fixedColumns = false;
        } else {
            this.state.pageSize = 2;
            this.state.fixedColumns = true;
        }
        // buildPages() is called again for each holder rather than once before the loop.
        for (int i = 0; i < this.state.listeners.size(); i++) {
            ItemHolder holder = (ItemHolder) this.state.listeners.get(i);
            holder.onParticipantsUpdated(this.state.buildPages(), null);
            holder.onPresenterChanged(this.state.fixedColumns);
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.CallEvents
    public final void refreshAll() {
        // The check and uncheck callbacks below repeat this same push and ignore the participant
        // passed in.
        for (int i = 0; i < this.state.listeners.size(); i++) {
            ItemHolder holder = (ItemHolder) this.state.listeners.get(i);
            holder.onParticipantsUpdated(this.state.buildPages(), null);
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.CallEvents
    public final void onItemChecked(Participant p) {
        for (int i = 0; i < this.state.listeners.size(); i++) {
            ItemHolder holder = (ItemHolder) this.state.listeners.get(i);
            holder.onParticipantsUpdated(this.state.buildPages(), null);
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.CallEvents
    public final void onItemUnchecked(Participant p) {
        for (int i = 0; i < this.state.listeners.size(); i++) {
            ItemHolder holder = (ItemHolder) this.state.listeners.get(i);
            holder.onParticipantsUpdated(this.state.buildPages(), null);
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.CallEvents
    public final void onFilterChanged(String filterID) {
        boolean found;
        Participant currentParticipant;
        // An id that CallUtils.isNullOrEmpty rejects clears the filter, so holders get
        // applyFilter(null, null).
        boolean isNullOrEmpty = CallUtils.isNullOrEmpty(filterID);
        FilterState filterState = this.state;
        if (isNullOrEmpty) {
            currentParticipant = null;
            found = false;
        } else {
            CallSession currentParticipantProvider = this.source;
            // The local participant is matched first; otherwise the map lookup yields null for an
            // unknown id, which the rebuild then treats as no selection.
            if (((Participant) currentParticipantProvider.localParticipant).id.equals(filterID)) {
                currentParticipant = (Participant) currentParticipantProvider.localParticipant;
            } else {
                currentParticipant = (Participant) ((HashMap) currentParticipantProvider.participantMap).get(filterID);
            }
            ArrayList filteredGroups = filterState.filteredGroups;
            List<Participant> currentFilteredList;
            // With no cached filter, the first page comes from buildPages(); a cached filter that
            // differs from allGroups is replaced by allGroups before its first page is read.
            if (filteredGroups == null) {
                currentFilteredList = (List) filterState.buildPages().get(0);
            } else {
                if (!filteredGroups.equals(filterState.allGroups)) {
                    filterState.filteredGroups = filterState.allGroups;
                }
                currentFilteredList = (List) filterState.filteredGroups.get(0);
            }
            // If filterID already appears on the first page, nothing is rebuilt and holders get
            // applyFilter(null, participant).
            boolean participantNotExist = true;
            for (int i = 0; i < currentFilteredList.size(); i++) {
                if (((Participant) currentFilteredList.get(i)).getId().equals(filterID)) {
                    participantNotExist = false;
                    break;
                }
            }
            if (participantNotExist) {
                // Rebuild the pages: local participant (and the selected one) first, the rest split by page size
                ArrayList arrayList2 = new ArrayList();
                CallSession bufferHolder = filterState.owner;
                Iterator it2 = ((HashMap) bufferHolder.participantMap).values().iterator();
                // arrayList2 was just created empty, so this branch always runs, making page one
                // the local participant plus the selected one when that is someone else.
                if (arrayList2.size() == 0) {
                    ArrayList arrayList3 = new ArrayList();
                    Participant localParticipant = (Participant) bufferHolder.localParticipant;
                    arrayList3.add(localParticipant);
                    if (currentParticipant != null && !localParticipant.id.equals(currentParticipant.getId())) {
                        arrayList3.add(currentParticipant);
                    }
                    arrayList2.add(arrayList3);
                }
                // Each pass pulls the next map value and skips the selected participant so it is
                // not listed twice. With pageSize 4, page one [L, S] and values p1, p2, p3, S: p1
                // and p2 fill page one, p3 opens page two, S is dropped, giving [[L, S, p1, p2],
                // [p3]].
                for (int i2 = 0; i2 < ((HashMap) bufferHolder.participantMap).size(); i2++) {
                    List list2 = (List) ValueFormatUtils.getFromEnd(arrayList2, 1);
                    // A page holding exactly pageSize entries starts a new page; if the pulled
                    // participant is the selected one, that new page starts empty.
                    if (list2.size() == filterState.pageSize) {
                        ArrayList arrayList4 = new ArrayList();
                        Participant participant = (Participant) it2.next();
                        if (currentParticipant == null || !participant.getId().equals(currentParticipant.getId())) {
                            arrayList4.add(participant);
                        }
                        arrayList2.add(arrayList4);
                    } else {
                        Participant participant2 = (Participant) it2.next();
                        if (currentParticipant == null || !participant2.getId().equals(currentParticipant.getId())) {
                            list2.add(participant2);
                        }
                    }
                }
                // Both caches hold the same rebuilt list, so on the next call the equality check
                // leaves filteredGroups unchanged.
                filterState.filteredGroups = arrayList2;
                filterState.allGroups = arrayList2;
                found = true;
            } else {
                found = false;
            }
        }
        // Only a rebuild sends pages; otherwise holders receive null pages with the resolved
        // participant.
        for (int j = 0; j < filterState.listeners.size(); j++) {
            if (found) {
                ((ItemHolder) filterState.listeners.get(j)).applyFilter(filterState.filteredGroups, currentParticipant);
            } else {
                ((ItemHolder) filterState.listeners.get(j)).applyFilter(null, currentParticipant);
            }
        }
    }
}
