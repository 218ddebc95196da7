package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the barcode digit codecs. */
public abstract class BaseCodec {
}
