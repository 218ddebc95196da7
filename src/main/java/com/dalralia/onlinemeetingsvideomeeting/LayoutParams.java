package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The parent a ChildLayout is measured against (WebRtcUtils.measureFlexChild reads its modes and
 * size).
 */
public class LayoutParams extends ChildLayout {
}
