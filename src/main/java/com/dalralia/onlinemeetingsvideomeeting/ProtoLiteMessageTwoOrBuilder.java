package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Read side of one lite message type and its builder; adds nothing to BaseInterface.
 */
public interface ProtoLiteMessageTwoOrBuilder extends BaseInterface {
}
