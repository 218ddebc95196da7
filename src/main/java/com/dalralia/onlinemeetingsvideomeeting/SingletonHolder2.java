/*
 * Single shared instance of this BaseSettings subclass, created when the class loads.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SingletonHolder2 extends BaseSettings {
    public static final SingletonHolder2 instance = new SingletonHolder2();
}
