/*
 * Hands out one of the four objects held by an ObjectRegistry, chosen by kind. Kind 0 returns
 * first as a FirebaseAppHolder, 1 returns second as a RegisteredComponent, 2 returns third as an
 * AppConfig, and any other value returns fourth as an AppConfig. The registry field is read on
 * every get call. Each value is null-checked, and a value of the wrong type fails at the cast.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProviderSupplier implements InstanceProvider {
    public final int kind;
    public final ObjectRegistry holder;

    public ProviderSupplier(ObjectRegistry registry, int i) {
        this.kind = i;
        this.holder = registry;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FirebaseAppHolder firebaseAppHolder = (FirebaseAppHolder) this.holder.first;
                Preconditions2.checkNotNull(firebaseAppHolder);
                return firebaseAppHolder;
            case 1:
                RegisteredComponent registeredComponent = (RegisteredComponent) this.holder.second;
                Preconditions2.checkNotNull(registeredComponent);
                return registeredComponent;
            case 2:
                AppConfig appConfig = (AppConfig) this.holder.third;
                Preconditions2.checkNotNull(appConfig);
                return appConfig;
            default:
                AppConfig appConfig2 = (AppConfig) this.holder.fourth;
                Preconditions2.checkNotNull(appConfig2);
                return appConfig2;
        }
    }
}
