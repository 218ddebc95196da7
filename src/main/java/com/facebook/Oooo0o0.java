package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of graph requests sent together.
 */
public final class Oooo0o0 extends ArrayList<OooO0OO> {
    public Oooo0o0(List<OooO0OO> requests) {
        super(requests);
    }
}
