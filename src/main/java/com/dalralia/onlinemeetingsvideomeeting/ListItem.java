package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A fixed list of byte sequences, one per option name.
 */
public final class ListItem {
    private ListItem() {
    }

    public static List<ByteSequence> of(ByteSequence... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
