package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Random;

/**
 * Supplies the platform random generator to use.
 */
public abstract class RandomProviderBase {
    public abstract Random getRandom();
}
