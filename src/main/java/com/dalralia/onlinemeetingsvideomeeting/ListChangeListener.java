package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Told the contents before and after it in its group, once the group is built.
 */
public interface ListChangeListener {
    void onListsChanged(List contentsBefore, List contentsAfter);
}
