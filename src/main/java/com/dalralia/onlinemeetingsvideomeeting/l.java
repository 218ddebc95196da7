package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the event listener a ChainedCall keeps (obfuscated name kept); it declares nothing itself. */
public interface l {
}
