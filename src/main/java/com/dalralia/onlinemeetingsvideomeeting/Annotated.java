package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A class member or parameter whose annotations are read.
 */
public abstract class Annotated {
}
