package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Read side shared by a lite message and its builder; adds nothing to BaseInterface.
 */
public interface MessageOrBuilder2 extends BaseInterface {
}
