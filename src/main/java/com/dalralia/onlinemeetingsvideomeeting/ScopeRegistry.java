/*
 * Tracks scopes in a ReferenceMap backed by a ConcurrentHashMap and reports any that are still
 * live on close. close first drains the references returned by poll. It then gathers the remaining
 * values that LeakFilter accepts, clears the map and throws if that list is not empty. getSource
 * delegates to Platform.INSTANCE.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public final class ScopeRegistry implements ScopeProvider, AutoCloseable {

    public static final Logger LOGGER = Logger.getLogger(ScopeRegistry.class.getName());
    public final ReferenceMap referenceMap;

    public ScopeRegistry() {
        Platform platform = Platform.INSTANCE;
        this.referenceMap = new ReferenceMap(new ConcurrentHashMap<>());
    }

    @Override
    public void close() {
        while (true) {
            // The loop removes each reference returned by poll until poll gives null, so only
            // entries still registered reach the leak check.
            Reference gcd = this.referenceMap.poll();
            if (gcd == null) {
                break;
            }
            this.referenceMap.references.remove(gcd);
        }
        ConcurrentHashMap backingMap = this.referenceMap.backingMap;
        List leakedScopes = (List) backingMap.values().stream().filter(new LeakFilter()).collect(Collectors.toList());
        // The map is cleared before anything is thrown, so the registry ends up empty even when
        // close fails.
        backingMap.clear();
        if (!leakedScopes.isEmpty()) {
            // A leaked entry is never of the expected scope type, so reporting it always fails.
            if (leakedScopes.size() > 1) {
                // With several leaks only the first is raised; the rest appear only through this
                // log line.
                LOGGER.log(Level.SEVERE, "Multiple scopes leaked - first will be thrown as an error.");
                Iterator it = leakedScopes.iterator();
                if (it.hasNext()) {
                    if (it.next() == null) {
                        throw new NullPointerException();
                    }
                    throw new ClassCastException();
                }
            }
            if (leakedScopes.get(0) == null) {
                throw new NullPointerException();
            }
            throw new ClassCastException();
        }
    }

    @Override
    public ScopeHandle getSource() {
        return Platform.INSTANCE.getSource();
    }
}
