package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Options of the permission screen, passed to it as an intent extra; the defaults apply when
 * none are given.
 */
public final class PermissionOptions implements Serializable {
    private static final long serialVersionUID = 1L;
}
