package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Makes the parsers and generators a mapper reads and writes with; writers carry it along.
 */
public abstract class ValueDeserializerFactory implements Serializable {
    private static final long serialVersionUID = 1L;
}
