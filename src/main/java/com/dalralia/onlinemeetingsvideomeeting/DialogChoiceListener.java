package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told which of a dialog's two buttons was pressed; the dialog is dismissed right after.
 */
public interface DialogChoiceListener {
    void onFirstAction();

    void onSecondAction();
}
