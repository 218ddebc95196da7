package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The page-by-page kind of SnapController; its scroller (SnapSmoothScroller mode 0) caps each
 * scroll at 100 ms.
 */
public abstract class SnapHelperImpl extends SnapController {
}
