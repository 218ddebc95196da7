package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] STRING 키와 INT64 값을 갖는 PairKey 기본값입니다.
 */
public abstract class FieldDefaults {
    /**
     * The INT64 side defaults to zero.
     */
    public static final PairKey defaultPair = new PairKey(FieldKind.STRING, FieldKind.INT64, 0L);
}
