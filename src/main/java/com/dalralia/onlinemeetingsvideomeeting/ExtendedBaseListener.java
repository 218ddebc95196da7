package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] BaseListener를 확장하는 마커 인터페이스입니다.
 */
public interface ExtendedBaseListener extends BaseListener {
}
