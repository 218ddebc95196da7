package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * A group of children laid out together; ChildContainerNode adds its children to layouts once
 * each.
 */
public final class RenderState {
    public final ArrayList layouts = new ArrayList();
}
