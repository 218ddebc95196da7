/*
 * Empty SerializerMap: lookups find nothing. create builds a SerializerProvider from this map plus
 * the new type and serializer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] 등록된 직렬화기가 없는 빈 SerializerMap 구현입니다.
 */
public final class ViewModelFactory2 extends SerializerMap {
    public static final ViewModelFactory2 INSTANCE = new ViewModelFactory2();

    @Override // com.dalralia.onlinemeetingsvideomeeting.SerializerMap
    public final SerializerMap create(Class type, JsonSerializer serializer) {
        return new SerializerProvider(this, type, serializer);
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.SerializerMap
    public final JsonSerializer findFactory(Class type) {
        return null;
    }
}
