package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Gives the view model stored under a key, making it with the factory the first time (or when
 * the stored one is of another class).
 */
public final class ViewModelProviderImpl {
    public final ViewModelStore store;
    public final ViewModelFactory factory;
    public final Object defaultExtras;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelFactory factory, Object defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    public ViewModel getOrCreate(ClassReference modelClass, String key) {
        Class jClass = modelClass.jClass;
        ViewModel existing = store.get(key);
        if (jClass.isInstance(existing)) {
            return existing;
        }
        ViewModel created = factory.create(jClass, new CopiedCreationExtras((CreationExtras) defaultExtras));
        store.put(key, created);
        return created;
    }
}
