/*
 * Writes the object held in an AtomicReference by handing it to a content serializer.
 * createContextual runs once per property. It sets up the type serializer and resolves a fixed
 * content serializer when the referred type allows one. It then applies the property's
 * content-inclusion settings. It returns this instance when nothing changed, or a new
 * ReferenceSerializer copy otherwise. When no content serializer is fixed, serialize,
 * serializeWithType and isEmpty look one up by runtime class through _findCachedSerializer. That
 * method grows the _dynamicSerializers map as new classes appear.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.util.ArrayBuilders;
import com.fasterxml.jackson.databind.util.BeanUtil;
import com.fasterxml.jackson.databind.util.NameTransformer;
import com.fasterxml.jackson.databind.type.ReferenceType;

import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base serializer for {@link AtomicReference} values: the referenced content is
 * written by a content serializer, either fixed or looked up per runtime type.
 */
public abstract class AtomicReferenceSerializer
    extends ContainerSerializer
    implements ContextualSerializer
{
    private static final long serialVersionUID = 1L;

    /**
     * Property this instance was contextualized for, null from the first constructor;
     * createContextual compares it by identity to decide whether a copy is needed.
     */
    public final BeanProperty _property;

    /**
     * Type information about contained value.
     */
    public final JavaType _referredType;

    /**
     * Handler for type serialization, if value type needs one.
     */
    public final EventCodec _valueTypeSerializer;

    /**
     * Serializer used to output non-null content values.
     */
    public final JsonSerializer _valueSerializer;

    /**
     * Object used for determining whether contained value indicates
     * that serialization should be omitted; null means never omit.
     */
    public final Object _suppressableValue;

    /**
     * Whether null content values are suppressed.
     */
    public final boolean _suppressNulls;

    /**
     * If element type can not be statically determined, mapping from
     * runtime type to serializer is handled using this object
     */
    public transient SerializerMap _dynamicSerializers;

    /**
     * Unwrapper (if any) to use
     */
    public final NameTransformer _unwrapper;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    /**
     * Constructor for sub-classes to use
     */
    @SuppressWarnings("unchecked")
    public AtomicReferenceSerializer(ReferenceType fullType, EventCodec vts, JsonSerializer ser)
    {
        // Starts with no property, no unwrapper and no suppression, so isEmpty reports false for
        // any non-null content until createContextual applies inclusion settings.
        super(fullType);
        _property = null;
        _valueTypeSerializer = vts;
        _valueSerializer = ser;
        _unwrapper = null;
        _suppressableValue = null;
        _suppressNulls = false;
        _referredType = fullType.getReferencedType();
        // Runtime-type lookups start from the shared ViewModelFactory2.INSTANCE map;
        // _findCachedSerializer later replaces this field with whatever create returns.
        _dynamicSerializers = ViewModelFactory2.INSTANCE;
    }

    /**
     * Constructor for sub-classes to use
     */
    @SuppressWarnings("unchecked")
    public AtomicReferenceSerializer(ReferenceSerializer src,
            BeanProperty property, EventCodec vts, JsonSerializer valueSer,
            NameTransformer unwrapper,
            Object suppressableValue, boolean suppressNulls)
    {
        super(src);
        _referredType = src._referredType;
        // The runtime-type cache is not taken from src, so each contextual copy rebuilds its own
        // cache from the shared starting map.
        _dynamicSerializers = ViewModelFactory2.INSTANCE;
        _property = property;
        _valueTypeSerializer = vts;
        _valueSerializer = valueSer;
        _unwrapper = unwrapper;
        _suppressableValue = suppressableValue;
        _suppressNulls = suppressNulls;
    }

    /*
    /**********************************************************************
    /* Life-cycle, factory methods for ContextualSerializer API
    /**********************************************************************
     */

    @Override
    public final JsonSerializer createContextual(SerializerProvider2 prov, BeanProperty property)
    {
        // The type serializer is attached to the new property; any change in the returned object
        // makes the identity check below create a copy.
        EventCodec vts = _valueTypeSerializer;
        if (vts != null) {
            vts = vts.attach(property);
        }
        // A content serializer named by annotation on the property wins over _valueSerializer.
        JsonSerializer ser = findAnnotatedContentSerializer(prov, property);
        boolean suppressNulls = false;
        if (ser == null) { // none yet, do we need?
            ser = _valueSerializer;
            if (ser == null) { // or we already found it?
                boolean useStatic;
                // Object content is always looked up at runtime, while final or statically typed
                // classes are resolved once. Other classes follow the member's typing annotation,
                // or else the USE_STATIC_TYPING feature. For example, AtomicReference<String> gets
                // a fixed serializer because String is final, while AtomicReference<Number> with
                // no annotation and the feature off stays dynamic.
                if (!_referredType.isJavaLangObject()) {
                    if (!Modifier.isFinal(_referredType.getRawClass().getModifiers()) && !_referredType.useStaticType()) {
                        AnnotationIntrospector introspector = prov.config.getAnnotationIntrospector();
                        if (property != null && property.getMember() != null) {
                            JsonSerialize.Typing typing = introspector.findSerializationTyping(property.getMember());
                            if (typing == JsonSerialize.Typing.STATIC) {
                                useStatic = true;
                            } else if (typing == JsonSerialize.Typing.DYNAMIC) {
                                useStatic = false;
                            } else {
                                useStatic = prov.config.isEnabled(com.fasterxml.jackson.databind.MapperFeature.USE_STATIC_TYPING);
                            }
                        } else {
                            useStatic = prov.config.isEnabled(com.fasterxml.jackson.databind.MapperFeature.USE_STATIC_TYPING);
                        }
                    } else {
                        // final or statically typed content
                        useStatic = true;
                    }
                } else {
                    useStatic = false;
                }
                // When useStatic is false, ser stays null, and serialization falls back to
                // _findCachedSerializer for each runtime class.
                if (useStatic) {
                    ser = prov.findPrimaryPropertySerializer(_referredType, property);
                }
            } else { // otherwise directly assigned one that needs to be contextualized
                // A serializer given at construction is still contextualized for this property.
                ser = prov.handlePrimaryContextualization(ser, property);
            }
        }

        // First: do we need to create contextual instance?
        AtomicReferenceSerializer ctxt;
        // Reuses this instance when property, type serializer and content serializer are all
        // identical, so repeated contextualization allocates nothing.
        if ((_property == property) && (_valueTypeSerializer == vts) && (_valueSerializer == ser)) {
            ctxt = this;
        } else {
            // The cast needs the runtime object to be a ReferenceSerializer, or it throws
            // ClassCastException. The existing suppression settings are carried over and may be
            // replaced below.
            ReferenceSerializer self = (ReferenceSerializer) this;
            ctxt = new ReferenceSerializer(self, property, vts, ser, _unwrapper,
                    self._suppressableValue, self._suppressNulls);
        }

        if (property != null) {
            // Only the content part of the property's inclusion setting matters here; USE_DEFAULTS
            // keeps the current suppression.
            JsonInclude.Value override = property.findPropertyInclusion(prov.config, handledType());
            if (override != null) {
                JsonInclude.Include valueIncl = override.getContentInclusion();
                if (valueIncl != JsonInclude.Include.USE_DEFAULTS) {
                    Object valueToSuppress = null;
                    // Branches by ordinal. Ordinal 1 suppresses only nulls. Ordinal 2 also marks
                    // empty content, but only when the referred type is itself a reference type.
                    // Ordinal 3 suppresses empty and null content. Ordinal 4 matches the referred
                    // type's default value, wrapping an array default in a comparator so equals
                    // compares elements. Ordinal 5 uses a filter object from the provider. Any
                    // other ordinal suppresses nothing.
                    switch (valueIncl.ordinal()) {
                    case 1:
                        suppressNulls = true;
                        break;
                    case 2:
                        if (_referredType.isReferenceType()) {
                            valueToSuppress = JsonInclude.Include.NON_EMPTY;
                        }
                        suppressNulls = true;
                        break;
                    case 3:
                        valueToSuppress = JsonInclude.Include.NON_EMPTY;
                        suppressNulls = true;
                        break;
                    case 4:
                        valueToSuppress = BeanUtil.getDefaultValue(_referredType);
                        if (valueToSuppress != null && valueToSuppress.getClass().isArray()) {
                            valueToSuppress = ArrayBuilders.getArrayComparator(valueToSuppress);
                        }
                        suppressNulls = true;
                        break;
                    case 5:
                        valueToSuppress = prov.getFilterInstance(override.getContentFilter());
                        if (valueToSuppress == null) {
                            suppressNulls = true;
                        } else {
                            suppressNulls = prov.filterExcludes(valueToSuppress);
                        }
                        break;
                    default:
                        suppressNulls = false;
                        break;
                    }
                    // should we then also change "always suppress"?
                    if ((_suppressableValue != valueToSuppress) || (_suppressNulls != suppressNulls)) {
                        // Copies ctxt, which may be this or the copy made above, keeping its
                        // property and serializers and changing only the suppression pair.
                        ReferenceSerializer ref = (ReferenceSerializer) ctxt;
                        ctxt = new ReferenceSerializer(ref, ref._property, ref._valueTypeSerializer,
                                ref._valueSerializer, ref._unwrapper, valueToSuppress, suppressNulls);
                    }
                }
            }
        }
        return ctxt;
    }

    /*
    /**********************************************************************
    /* Helper methods
    /**********************************************************************
     */

    /**
     * Finds (and caches) the content serializer for the given runtime type.
     */
    public final JsonSerializer _findCachedSerializer(SerializerProvider2 provider, Class type)
    {
        // Cache hit returns at once; on a miss, the resolved serializer is stored per runtime
        // class.
        JsonSerializer ser = _dynamicSerializers.findFactory(type);
        if (ser == null) {
            JsonSerializer found;
            // Generic referred types are specialized to the runtime class so their type parameters
            // survive; for example, AtomicReference<List<String>> holding an ArrayList resolves as
            // ArrayList<String>.
            if (_referredType.hasGenericTypes()) {
                found = provider.findPrimaryPropertySerializer(
                        provider.constructSpecializedType(_referredType, type), _property);
            } else {
                found = provider.findValueSerializer(type, _property);
            }
            // Unwrapping is applied before caching, so a cached entry is already in unwrapping
            // form.
            ser = (_unwrapper != null) ? found.unwrappingSerializer(_unwrapper) : found;
            // The map returned by create is stored back, so the next lookup for the same class
            // hits the cache.
            _dynamicSerializers = _dynamicSerializers.create(type, ser);
        }
        return ser;
    }

    /*
    /**********************************************************************
    /* Extended API
    /**********************************************************************
     */

    @Override
    public final void acceptJsonFormatVisitor(FocusSource visitor, JavaType typeHint)
    {
        // Describes the schema of the declared referred type, not any runtime type, and only works
        // once a fixed content serializer exists; with none, it throws instead.
        JsonSerializer ser = _valueSerializer;
        if (ser == null) {
            ((WebRtcUtils) visitor).getClass();
            throw new NullPointerException();
        }
        ser.acceptJsonFormatVisitor(visitor, _referredType);
    }

    /*
    /**********************************************************************
    /* JsonSerializer implementation
    /**********************************************************************
     */

    @Override
    @SuppressWarnings("unchecked")
    public final boolean isEmpty(SerializerProvider2 provider, Object value)
    {
        // A reference holding null counts as empty and reaches the final return true.
        AtomicReference reference = (AtomicReference) value;
        if (reference.get() != null) {
            Object o = reference.get();
            if (o == null) {
                return _suppressNulls;
            }
            Object suppressable = _suppressableValue;
            if (suppressable == null) { // marker for "never suppress"
                return false;
            }

            // With no fixed serializer, the content's runtime class picks one through the shared
            // cache.
            JsonSerializer ser = _valueSerializer;
            if (ser == null) {
                try {
                    // keeps the checked catch clause below reachable
                    if (false) {
                        throw (MappingException) null;
                    }
                    ser = _findCachedSerializer(provider, o.getClass());
                } catch (MappingException e) {
                    // The checked exception is wrapped because isEmpty declares none.
                    throw new MeetingException4(e);
                }
            }
            // The NON_EMPTY marker is checked by identity and defers to the content serializer's
            // own emptiness test. Any other marker, such as a default value or array comparator
            // set in createContextual, is matched through equals.
            if (suppressable == JsonInclude.Include.NON_EMPTY) { // "skip if empty" check
                return ser.isEmpty(provider, o);
            }
            return suppressable.equals(o);
        }
        return true;
    }

    @Override
    public final boolean isUnwrappingSerializer() {
        return (_unwrapper != null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void serialize(Object value, JsonGenerator2 g, SerializerProvider2 provider) {
        Object referenced = ((AtomicReference) value).get();
        if (referenced == null) {
            // An unwrapping serializer writes nothing for null content, since its fields would be
            // inlined into the parent; otherwise a JSON null goes through the provider.
            if (_unwrapper == null) {
                provider.serializeNull(g);
            }
            return;
        }
        JsonSerializer ser = _valueSerializer;
        if (ser == null) {
            ser = _findCachedSerializer(provider, referenced.getClass());
        }
        // Type information, when configured, comes from the contextualized type serializer.
        if (_valueTypeSerializer != null) {
            ser.serializeWithType(referenced, g, provider, _valueTypeSerializer);
        } else {
            ser.serialize(referenced, g, provider);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void serializeWithType(Object value, JsonGenerator2 g, SerializerProvider2 provider,
            EventCodec typeSer)
    {
        Object referenced = ((AtomicReference) value).get();
        if (referenced == null) {
            if (_unwrapper == null) {
                provider.serializeNull(g);
            }
            return;
        }
        JsonSerializer ser = _valueSerializer;
        if (ser == null) {
            ser = _findCachedSerializer(provider, referenced.getClass());
        }
        // Here the caller's typeSer is used in place of _valueTypeSerializer.
        ser.serializeWithType(referenced, g, provider, typeSer);
    }

    @Override
    public final JsonSerializer unwrappingSerializer(NameTransformer unwrapper)
    {
        JsonSerializer valueSer;

        // When unwrapping leaves the content serializer unchanged, this instance is returned as
        // is.
        if (_valueSerializer != null) {
            valueSer = _valueSerializer.unwrappingSerializer(unwrapper);
            if (valueSer == _valueSerializer) {
                return this;
            }
        } else {
            // With no fixed serializer, the unwrapper is applied later, when _findCachedSerializer
            // resolves each runtime class.
            valueSer = _valueSerializer;
        }

        NameTransformer unwr;

        if (_unwrapper == null) {
            unwr = unwrapper;
        } else {
            NameTransformer nop = NameTransformer.NOP;
            // An existing unwrapper is chained with the new one rather than replaced.
            unwr = new NameTransformer.Chained(unwrapper, _unwrapper);
        }
        if ((_valueSerializer == valueSer) && (_unwrapper == unwr)) {
            return this;
        }
        // Keeps property, type serializer and suppression, changing only the content serializer
        // and unwrapper.
        ReferenceSerializer self = (ReferenceSerializer) this;
        return new ReferenceSerializer(self, _property, _valueTypeSerializer, valueSer, unwr,
                self._suppressableValue, self._suppressNulls);
    }
}
