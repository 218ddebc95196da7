/*
 * Concurrent map with a size cap that is cleared wholesale, rather than evicting single entries,
 * when an insert finds it at or above maxSize. Serialization writes only the capacity, and
 * readResolve builds an empty cache that uses that number as both initial size and cap.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

final public class SizeLimitedCache implements Serializable {
    private static final long serialVersionUID = 1;

    public transient int capacity;
    public final transient ConcurrentHashMap cache;
    public transient final int maxSize;

    public SizeLimitedCache(int i, int i2) {
        this.cache = new ConcurrentHashMap(i, 0.8f, 4);
        this.maxSize = i2;
        this.capacity = i2;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.capacity = objectInputStream.readInt();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeInt(this.capacity);
    }

    public final void put(Serializable serializable, Object obj) {
        // The size is checked again under the lock so that a writer does not clear again after
        // another has already cleared. With maxSize 100 and 100 entries, the next put empties the
        // map and then stores its entry, leaving 1.
        if (this.cache.size() >= this.maxSize) {
            synchronized (this) {
                if (this.cache.size() >= this.maxSize) {
                    this.cache.clear();
                }
            }
        }
        this.cache.put(serializable, obj);
    }

    public final void putReversed(Serializable serializable, Object obj) {
        if (this.cache.size() >= this.maxSize) {
            synchronized (this) {
                if (this.cache.size() >= this.maxSize) {
                    this.cache.clear();
                }
            }
        }
        // Key and value swap roles here, and putIfAbsent keeps any mapping the value already has.
        this.cache.putIfAbsent(obj, serializable);
    }

    public Object readResolve() {
        return new SizeLimitedCache(this.capacity, this.capacity);
    }
}
