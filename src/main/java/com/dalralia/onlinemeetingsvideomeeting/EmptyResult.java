package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A result that carries no value.
 */
public final class EmptyResult {
}
