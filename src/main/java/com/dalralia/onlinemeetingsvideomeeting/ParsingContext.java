/*
 * Tracks the position within one level of nested input, where type 1 is an array, type 2 an object
 * and any other type is handled as the root. Each level keeps at most one child in _child, and the
 * createChild methods reuse it by resetting its fields. A child returned earlier is therefore
 * changed in place when a sibling starts. advance and setFieldName are called as values and names
 * arrive and return small status codes. The optional DupDetector in _location rejects repeated
 * field names by throwing MappingException unchecked.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.json.DupDetector;

import java.io.Closeable;

/**
 * Context of type 1 (array) or 2 (object), with a reusable child context.
 */
public final class ParsingContext extends JsonStreamContext
{
    public final ParsingContext _parent;

    /**
     * Cached child that every createChild call reuses; it is created on first use.
     */
    public ParsingContext _child;

    /**
     * Duplicate-name detector for this level; null turns the check off, and each new child gets a
     * detector derived from this one through child().
     */
    public DupDetector _location;

    public Object _currentValue;

    /**
     * Name of the field of which value is to be parsed; only
     * used for Object contexts.
     */
    public String _currentName;

    /**
     * Set by setFieldName and cleared by advance, so in an object it means a name has been read
     * and its value comes next.
     */
    public boolean _expectComma;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public ParsingContext(int type, ParsingContext parent, DupDetector location)
    {
        _type = type;
        _parent = parent;
        _location = location;
        // An index of -1 means no entry has been seen yet, which advance uses to report the first
        // entry with 0.
        _index = -1;
    }

    public ParsingContext(int type, ParsingContext parent, DupDetector location, Object currentValue)
    {
        _type = type;
        _parent = parent;
        _location = location;
        _index = -1;
        _currentValue = currentValue;
    }

    public final ParsingContext createChildArrayContext() {
        ParsingContext ctxt = _child;
        if (ctxt == null) {
            DupDetector loc = _location;
            // The first child gets a detector derived from this level's one and is remembered for
            // reuse.
            return (_child = new ParsingContext(1, this, (loc == null) ? null : loc.child()));
        }
        // Reuse clears every per-level field, and resetting the detector keeps names seen in an
        // earlier sibling from counting as duplicates.
        ctxt._type = 1;
        ctxt._index = -1;
        ctxt._currentName = null;
        ctxt._expectComma = false;
        ctxt._currentValue = null;
        DupDetector loc = ctxt._location;
        if (loc != null) {
            loc.reset();
        }
        return ctxt;
    }

    /**
     * Same as the no-argument version, except that the child's current value is set to curr rather
     * than cleared.
     */
    public final ParsingContext createChildArrayContext(Object curr) {
        ParsingContext ctxt = _child;
        if (ctxt == null) {
            DupDetector loc = _location;
            return (_child = new ParsingContext(1, this, (loc == null) ? null : loc.child(), curr));
        }
        ctxt._type = 1;
        ctxt._index = -1;
        ctxt._currentName = null;
        ctxt._expectComma = false;
        ctxt._currentValue = curr;
        DupDetector loc = ctxt._location;
        if (loc != null) {
            loc.reset();
        }
        return ctxt;
    }

    /**
     * Object counterpart of createChildArrayContext, with type 2 and the same reuse and reset
     * rules.
     */
    public final ParsingContext createChildObjectContext() {
        ParsingContext ctxt = _child;
        if (ctxt == null) {
            DupDetector loc = _location;
            return (_child = new ParsingContext(2, this, (loc == null) ? null : loc.child()));
        }
        ctxt._type = 2;
        ctxt._index = -1;
        ctxt._currentName = null;
        ctxt._expectComma = false;
        ctxt._currentValue = null;
        DupDetector loc = ctxt._location;
        if (loc != null) {
            loc.reset();
        }
        return ctxt;
    }

    public final ParsingContext createChildObjectContext(Object curr) {
        ParsingContext ctxt = _child;
        if (ctxt == null) {
            DupDetector loc = _location;
            return (_child = new ParsingContext(2, this, (loc == null) ? null : loc.child(), curr));
        }
        ctxt._type = 2;
        ctxt._index = -1;
        ctxt._currentName = null;
        ctxt._expectComma = false;
        ctxt._currentValue = curr;
        DupDetector loc = ctxt._location;
        if (loc != null) {
            loc.reset();
        }
        return ctxt;
    }

    /*
    /**********************************************************************
    /* Abstract method implementation
    /**********************************************************************
     */

    @Override
    public final String getCurrentName() { return _currentName; }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    @Override
    public final JsonStreamContext getParent() { return _parent; }

    @Override
    public final Object getCurrentValue() { return _currentValue; }
    @Override
    public final void setCurrentValue(Object v) { _currentValue = v; }

    /*
    /**********************************************************************
    /* Extended API
    /**********************************************************************
     */

    public final int advance() {
        // In an object, 5 means no field name came before the value; otherwise the name flag is
        // consumed, the index grows and 2 is returned.
        if (_type == 2) {
            if (!_expectComma) {
                return 5;
            }
            _expectComma = false;
            ++_index;
            return 2;
        }
        // Arrays return 0 for the first element and 1 afterwards, because the post-increment
        // compares the old index, so three elements give 0, 1, 1; any other type takes the root
        // case, which returns 0 for its first value and 3 for each later one.
        if (_type == 1) {
            return (_index++ >= 0) ? 1 : 0;
        }
        // Root is somewhat special as well
        return (++_index != 0) ? 3 : 0;
    }

    public final int setFieldName(String name)
    {
        // only legal within an object context
        if ((_type != 2) || _expectComma) {
            // 4 signals a name outside an object, or a second name before advance moved past the
            // first one's value.
            return 4;
        }
        _expectComma = true;
        _currentName = name;

        DupDetector loc = _location;
        if (loc != null) {
            // The detector's own failure is rethrown unchecked by isDuplicate.
            if (isDuplicate(loc, name)) {
                JsonGenerator2 g = null;
                Closeable c;
                // The exception names the generator only when the detector's source is a
                // JsonGenerator2; otherwise it is built with null.
                if ((c = (Closeable) loc.getSource()) instanceof JsonGenerator2) {
                    g = (JsonGenerator2) c;
                }
                throw sneakyThrow(new MappingException(g,
                        "Duplicate field '" + name + "'", null));
            }
        }
        // 0 marks the first field of an object and 1 a later one: setFieldName("a") gives 0,
        // advance then sets the index to 0, and setFieldName("b") gives 1.
        return (_index < 0) ? 0 : 1;
    }

    // Throws the given exception without declaring it
    // DupDetector.isDup declares its own failure, which the callers here do not expect.
    private static boolean isDuplicate(DupDetector detector, String name) {
        try {
            return detector.isDup(name);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable leaves without a throws clause;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
