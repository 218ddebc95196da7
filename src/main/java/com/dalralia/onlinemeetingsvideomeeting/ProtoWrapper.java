/*
 * A concrete message type that passes its wrapped message to the base constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoWrapper extends ProtoMessageBase implements ProtoMessageOrBuilder {

	public ProtoWrapper(com.google.protobuf.OooOOoo message) {
		super(message);
	}

}
