package com.facebook;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable chosen by kind; target holds its subject. 9: opens the latch (target) a waiter blocks
 * on.
 */
public final class OooO0o0 implements Runnable {
    public final Object target;
    public final int kind;

    public OooO0o0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }
}
