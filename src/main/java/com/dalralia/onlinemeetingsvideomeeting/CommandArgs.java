package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Arguments of an accessibility view command; the page commands take none.
 */
public interface CommandArgs {
}
