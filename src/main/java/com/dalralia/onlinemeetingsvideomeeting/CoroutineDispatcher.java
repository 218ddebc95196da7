/*
 * Base for dispatcher context elements stored under AdShowCallback.Key. get returns this element
 * for a matching key, and minusKey removes it by returning EmptyContext.INSTANCE. For a
 * CombinedContextKey, both methods also require the key to be, or be built on, this element's base
 * key, and its element function applied to this must return non-null. Subclasses supply dispatch.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class CoroutineDispatcher extends AbstractContextElement implements KeyedContextElement {

    public static final CombinedContextKey Key = new CombinedContextKey(AdShowCallback.Key, ChildrenAccessor.INSTANCE);

    public CoroutineDispatcher() {
        super(AdShowCallback.Key);
    }

    @Override
    public final ContextChain minusKey(MarkerInterface key) {
        Preconditions2.checkParameterIsNotNull(key, "key");
        if(key instanceof CombinedContextKey) {
            MarkerInterface ownKey = this.baseKey;
            // A combined key matches when it is, or is built on, this element's own key
            if((ownKey == key || ((CombinedContextKey)key).key == ownKey) && (((KeyedContext)((AnyContextElement)((CombinedContextKey)key).element).invoke(this)) != null)) {
                return EmptyContext.INSTANCE;
            }
            return this;
        }
        if(AdShowCallback.Key == key) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    public abstract void dispatch(ContextChain context, Runnable block);

    @Override
    public final KeyedContext get(MarkerInterface key) {
        Preconditions2.checkParameterIsNotNull(key, "key");
        KeyedContext result = null;
        if(key instanceof CombinedContextKey) {
            MarkerInterface ownKey = this.baseKey;
            if(ownKey != key && ((CombinedContextKey)key).key != ownKey) {
                return null;
            }
            KeyedContext element = (KeyedContext)((AnyContextElement)((CombinedContextKey)key).element).invoke(this);
            if(element == null) {
                return result;
            }
            return element;
        }
        if(AdShowCallback.Key == key) {
            result = this;
        }
        return result;
    }

    /**
     * Unconfined instances return false; other subclasses return true unless they override this.
     */
    public boolean isDispatchNeeded() {
        return !(this instanceof Unconfined);
    }

    @Override
    public String toString() {
        // Output is the simple class name, then '@', then the hex identity string from
        // WebRtcUtils.
        return this.getClass().getSimpleName() + '@' + WebRtcUtils.identityHexString(this);
    }
}
