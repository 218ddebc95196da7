package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Declares access to an entry list, an enabled flag and a source Item.
 */
public interface ItemSource {

    List getEntries();

    boolean isEnabled();

    Item getSource();
}
