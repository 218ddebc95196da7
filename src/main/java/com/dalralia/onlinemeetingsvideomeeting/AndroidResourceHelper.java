package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * The per-app-instance storage DataCollectionSupplier kind 1 creates: the application's context
 * and the persistence key that names its files.
 */
public final class AndroidResourceHelper {
    public final Context context;
    public final String persistenceKey;

    public AndroidResourceHelper(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }
}
