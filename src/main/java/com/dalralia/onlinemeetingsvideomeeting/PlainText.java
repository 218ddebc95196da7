package com.dalralia.onlinemeetingsvideomeeting;

/** Marks continuations whose own toString is safe to use as their debug text. */
public interface PlainText {
}
