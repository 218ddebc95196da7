package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the settable futures whose listener list, waiter list and value SupportUtils'
 * compare-and-set helpers update.
 */
public abstract class FutureBase {
}
