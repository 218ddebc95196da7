package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] 렌더링 모드를 정의하는 열거형입니다.
 */
public enum RenderMode {
    /**
     * Declaration order fixes the ordinals: 0, 1, 2.
     */
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
