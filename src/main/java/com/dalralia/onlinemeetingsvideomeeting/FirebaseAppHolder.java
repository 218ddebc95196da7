package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * A named app instance: its context and the key its persisted files are named by.
 */
public final class FirebaseAppHolder {
    public final Context applicationContext;
    public final String name;
    public final String applicationId;
    /** This instance's components (DataCollectionSupplier looks one up). */
    public final ComponentRuntime componentContainer = new ComponentRuntime();
    private volatile boolean deleted;

    public FirebaseAppHolder(Context applicationContext, String name, String applicationId) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.applicationId = applicationId;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** name + "+" + application id. */
    public String getPersistenceKey() {
        return name + "+" + applicationId;
    }
}
