/*
 * Seven fixed LevelSpec instances, created once when the class loads and shared by every user.
 * Their third constructor arguments run 0 to 6 in declaration order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] 미리 정의된 LevelSpec 상수 모음입니다.
 */
public abstract class LevelConstants {
    public static final LevelSpec LEVEL_1 = new LevelSpec(1, 2, 0);
    public static final LevelSpec LEVEL_2 = new LevelSpec(3, 4, 1);
    public static final LevelSpec LEVEL_3 = new LevelSpec(4, 5, 2);
    public static final LevelSpec LEVEL_4 = new LevelSpec(6, 7, 3);
    public static final LevelSpec LEVEL_5 = new LevelSpec(7, 8, 4);
    public static final LevelSpec LEVEL_6 = new LevelSpec(8, 9, 5);
    public static final LevelSpec LEVEL_7 = new LevelSpec(11, 12, 6);
}
