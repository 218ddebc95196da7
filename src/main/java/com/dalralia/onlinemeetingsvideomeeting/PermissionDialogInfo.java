package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Titles for the permission dialogs: kind for the rationale dialog, payload for the settings
 * dialog.
 */
public final class PermissionDialogInfo implements Serializable {
    public String kind;
    public String payload;
}
