package com.dalralia.onlinemeetingsvideomeeting;

/** The one factory that reflection providers are made by. */
public final class ProviderFactoryImpl {
    public static final ProviderFactoryImpl INSTANCE = new ProviderFactoryImpl();
}
