package com.dalralia.onlinemeetingsvideomeeting;

public final class CopiedCreationExtras extends CreationExtras {
    /**
     * The int argument is ignored. The map is copied from SingletonHolder2.instance.
     */
    public CopiedCreationExtras(int i) {
        this(SingletonHolder2.instance);
    }

    public CopiedCreationExtras(CreationExtras creationExtras) {
        LooperUtils.checkNotNullParameter(creationExtras, "initialExtras");
        // Copies every entry from initialExtras. A null argument is rejected by the check above.
        this.map.putAll(creationExtras.map);
    }
}
