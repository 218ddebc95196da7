/*
 * Protocol-buffer style message holding one repeated string field, strings_. A static default
 * instance is registered when the class loads and is the source of new builders. The dispatch
 * method OooO0Oo takes an operation code and returns metadata, new instances, builders or a lazily
 * created shared parser. addAllStrings copies a Set into the field. It first replaces a
 * non-mutable list with a mutable copy, and it removes any elements it already added if it meets a
 * null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StringListMessage extends oo000OOo {
    private static final StringListMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list. addAllStrings swaps in a mutable copy whenever the current
     * list is not mutable, so the shared list itself is not written to.
     */
    private ProtobufList strings_;

    static {
        StringListMessage defaultInstance = new StringListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(StringListMessage.class, defaultInstance);
    }

    public StringListMessage() {
        this.strings_ = ProtoUtil.EMPTY_LIST;
    }

    public static void addAllStrings(StringListMessage stringListMessage, Set set) {
        int size;
        ProtobufList protoList = stringListMessage.strings_;
        // The copy gets twice the current size as capacity, or 10 when empty. For example, 4
        // elements give a mutable copy with room for 8.
        if (!((BaseList) protoList).isMutable) {
            int size2 = protoList.size();
            if (size2 == 0) {
                size = 10;
            } else {
                size = size2 * 2;
            }
            stringListMessage.strings_ = protoList.mutableCopyWithCapacity(size);
        }
        List list = stringListMessage.strings_;
        Charset charset = Internal.UTF_8;
        // Calling getClass throws a NullPointerException for a null set before anything is added.
        set.getClass();
        if (set instanceof LazyStringList) {
            List<Object> underlyingElements = ((LazyStringList) set).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) list;
            int size3 = list.size();
            for (Object obj : underlyingElements) {
                if (obj != null) {
                    // Byte-string elements go through addByteString and the others are cast to
                    // String, so each element keeps its stored form.
                    if (obj instanceof ProtoMessage) {
                        lazyStringList.addByteString((ProtoMessage) obj);
                    } else {
                        lazyStringList.add((String) obj);
                    }
                } else {
                    // Roll back the elements added so far before failing.
                    String str = "Element at index " + (lazyStringList.size() - size3) + " is null.";
                    for (int size4 = lazyStringList.size() - 1; size4 >= size3; size4--) {
                        lazyStringList.remove(size4);
                    }
                    throw new NullPointerException(str);
                }
            }
        } else {
            // Reserving room for all the new elements up front avoids repeated growth while
            // adding.
            if (list instanceof ArrayList) {
                ((ArrayList) list).ensureCapacity(set.size() + list.size());
            }
            int size5 = list.size();
            for (Object obj2 : set) {
                if (obj2 != null) {
                    list.add(obj2);
                } else {
                    // The reported index counts from the first new element. If 2 elements were
                    // added before the null, the message says index 2, and those 2 are removed
                    // before the throw.
                    String str2 = "Element at index " + (list.size() - size5) + " is null.";
                    for (int size6 = list.size() - 1; size6 >= size5; size6--) {
                        list.remove(size6);
                    }
                    throw new NullPointerException(str2);
                }
            }
        }
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringListBuilder newBuilder() {
        // Asks the default instance's dispatch method for a builder. The cast relies on code 5
        // selecting the builder case.
        return (StringListBuilder) DEFAULT_INSTANCE.OooO0Oo(5);
    }

    @Override
    public final Object OooO0Oo(int i) {
        ProtoParser protoParser;
        switch (ValueFormatUtils.minusOne(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Metadata that lists the one field name, strings_, against the default instance.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringListMessage();
            case 4:
                return new StringListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it. Concurrent callers therefore create and share at most one
                // ParserImpl.
                ProtoParser protoParser2 = PARSER;
                if (protoParser2 == null) {
                    synchronized (StringListMessage.class) {
                        ProtoParser protoParser3 = PARSER;
                        protoParser = protoParser3;
                        if (protoParser3 == null) {
                            ParserImpl parserImpl = new ParserImpl();
                            PARSER = parserImpl;
                            protoParser = parserImpl;
                        }
                    }
                    return protoParser;
                }
                return protoParser2;
            default:
                // Any code outside the handled cases is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final ProtobufList getStringsList() {
        return this.strings_;
    }
}
