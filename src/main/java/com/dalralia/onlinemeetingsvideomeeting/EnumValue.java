package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A protobuf enum constant: its number is written with writeEnum.
 */
public class EnumValue extends IntValue {

    public EnumValue(int value) {
        super(value);
    }
}
