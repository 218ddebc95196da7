/*
 * Format settings (pattern, shape, locale, time zone, leniency and bit sets of enabled or disabled
 * features) that can be layered with withOverrides, where each setting the argument has replaces
 * this one's. Constructors turn a null pattern, shape or feature set into empty defaults, while a
 * null locale, time zone or leniency means unset. The time zone is kept as an id and turned into a
 * TimeZone only when asked for, cached in a transient field so it is rebuilt after Java
 * deserialization. equals and hashCode cover the settings so merged values can be compared.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonFormat.Feature;
import com.fasterxml.jackson.annotation.JsonFormat.Shape;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

public final class FormatValue implements Serializable {
    /**
     * Shared instance with nothing set; withOverrides checks for it by identity to skip merging.
     */
    public static final FormatValue EMPTY = new FormatValue();
    private static final long serialVersionUID = 1;
    public final FeatureSet features;
    public final Locale locale;
    public final Boolean lenient;
    public final String pattern;
    public final Shape shape;
    /**
     * Transient, so it is not serialized; getTimeZone rebuilds it from timeZoneId when needed.
     */
    public transient TimeZone timeZone;
    public final String timeZoneId;

    public FormatValue() {
        this("", Shape.ANY, "", "", FeatureSet.EMPTY, null);
    }

    public FormatValue(String str, Shape shape, String str2, String str3, FeatureSet featureSet, Boolean bool) {
        // An empty string or the "##default" marker means unset and becomes null; otherwise str2
        // becomes a Locale made from that string, for example "fr", and str3 is kept as the zone
        // id, with no TimeZone resolved yet.
        this(str, shape, str2 != null && str2.length() != 0 && !"##default".equals(str2) ? new Locale(str2) : null,
                str3 != null && str3.length() != 0 && !"##default".equals(str3) ? str3 : null, null, featureSet, bool);
    }

    public FormatValue(String str, Shape shape, Locale locale, String str2, TimeZone timeZone, FeatureSet featureSet, Boolean bool) {
        this.pattern = str == null ? "" : str;
        this.shape = shape == null ? Shape.ANY : shape;
        this.locale = locale;
        this.timeZone = timeZone;
        this.timeZoneId = str2;
        this.features = featureSet == null ? FeatureSet.EMPTY : featureSet;
        this.lenient = bool;
    }

    /**
     * Two nulls are equal and one null is not; otherwise obj.equals decides.
     */
    public static boolean nullSafeEquals(Serializable serializable, Object obj) {
        if (obj == null) {
            return serializable == null;
        }
        if (serializable == null) {
            return false;
        }
        return obj.equals(serializable);
    }

    /**
     * Each feature maps to the bit at its ordinal, and disabled is checked first so it wins over
     * enabled; null means neither is set. For example ordinal 2 gives mask 4, and with disabled=4
     * the result is FALSE even if enabled also has bit 4.
     */
    public final Boolean getFeatureOverride(Feature feature) {
        FeatureSet featureSet = this.features;
        int mask = 1 << feature.ordinal();
        if ((featureSet.disabled & mask) != 0) {
            return Boolean.FALSE;
        }
        if ((mask & featureSet.enabled) != 0) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Resolves the TimeZone from the id on first call and caches it; returns null when neither is
     * set. TimeZone.getTimeZone gives GMT for an id it does not know.
     */
    public final TimeZone getTimeZone() {
        TimeZone timeZone = this.timeZone;
        if (timeZone == null) {
            String str = this.timeZoneId;
            if (str == null) {
                return null;
            }
            timeZone = TimeZone.getTimeZone(str);
            this.timeZone = timeZone;
        }
        return timeZone;
    }

    /**
     * Answers without resolving the zone: true if a zone is cached or the id is non-empty.
     */
    public final boolean hasTimeZone() {
        if (this.timeZone == null) {
            String str = this.timeZoneId;
            return (str == null || str.isEmpty()) ? false : true;
        }
        return true;
    }

    /**
     * Returns this when the argument is null, EMPTY or this itself, and returns the argument whole
     * when this is EMPTY; otherwise builds a new value where each setting the argument has
     * replaces this one's.
     */
    public final FormatValue withOverrides(FormatValue formatValue) {
        if (formatValue == null) {
            return this;
        }
        FormatValue formatValue2 = EMPTY;
        if (formatValue != formatValue2 && formatValue != this) {
            if (this == formatValue2) {
                return formatValue;
            }
            String str2 = formatValue.pattern;
            // An empty pattern counts as unset, so this pattern is kept.
            if (str2 == null || str2.isEmpty()) {
                str2 = this.pattern;
            }
            Shape shape = Shape.ANY;
            Shape shape2 = formatValue.shape;
            // Shape.ANY counts as unset, so this shape is kept.
            if (shape2 == shape) {
                shape2 = this.shape;
            }
            Locale locale = formatValue.locale;
            if (locale == null) {
                locale = this.locale;
            }
            FeatureSet featureSet = formatValue.features;
            FeatureSet ownFeatures = this.features;
            if (ownFeatures != null) {
                if (featureSet != null) {
                    int otherDisabled = featureSet.disabled;
                    int otherEnabled = featureSet.enabled;
                    // If the argument sets no feature bits, this value's features are kept; if
                    // this one sets none, the argument's are used as they are.
                    if (otherDisabled != 0 || otherEnabled != 0) {
                        int ownDisabled = ownFeatures.disabled;
                        int ownEnabled = ownFeatures.enabled;
                        // Worked merge: own enabled=011, disabled=100 and other enabled=100,
                        // disabled=001 give enabled=010|100=110 and disabled=001|(011&100)=001, so
                        // bit 0 moves to disabled and bit 2 to enabled.
                        if (ownEnabled != 0 || ownDisabled != 0) {
                            // the other value's settings win where both set a feature
                            int mergedEnabled = ~otherDisabled & ownEnabled | otherEnabled;
                            int mergedDisabled = otherDisabled | ~otherEnabled & ownDisabled;
                            // A new FeatureSet is made only when the merge changes something;
                            // otherwise this value's object is reused.
                            if (mergedEnabled != ownEnabled || mergedDisabled != ownDisabled) {
                                ownFeatures = new FeatureSet(mergedEnabled, mergedDisabled);
                            }
                            featureSet = ownFeatures;
                        }
                    } else {
                        featureSet = ownFeatures;
                    }
                } else {
                    featureSet = ownFeatures;
                }
            }
            Boolean bool = formatValue.lenient;
            if (bool == null) {
                bool = this.lenient;
            }
            String str = formatValue.timeZoneId;
            TimeZone timeZone;
            // The zone id and cached TimeZone are taken from the same value so they agree; the
            // argument's cached zone may be null and is then resolved from the id later.
            if (str != null && !str.isEmpty()) {
                timeZone = formatValue.timeZone;
            } else {
                timeZone = this.timeZone;
                str = this.timeZoneId;
            }
            return new FormatValue(str2, shape2, locale, str, timeZone, featureSet, bool);
        }
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class check, so only another FormatValue can be equal.
        if (obj.getClass() != FormatValue.class) {
            return false;
        }
        FormatValue formatValue = (FormatValue) obj;
        return this.shape == formatValue.shape && this.features.equals(formatValue.features) && nullSafeEquals(formatValue.lenient, this.lenient) && nullSafeEquals(formatValue.timeZoneId, this.timeZoneId) && nullSafeEquals(formatValue.pattern, this.pattern) && nullSafeEquals(formatValue.timeZone, this.timeZone) && nullSafeEquals(formatValue.locale, this.locale);
    }

    /**
     * Leaves out the cached TimeZone; equal values still hash the same because every field hashed
     * here is also compared in equals.
     */
    public final int hashCode() {
        String str = this.timeZoneId;
        int hashCode = str == null ? 1 : str.hashCode();
        String str2 = this.pattern;
        if (str2 != null) {
            hashCode ^= str2.hashCode();
        }
        int hashCode2 = this.shape.hashCode() + hashCode;
        Boolean bool = this.lenient;
        if (bool != null) {
            hashCode2 ^= bool.hashCode();
        }
        Locale locale = this.locale;
        if (locale != null) {
            hashCode2 += locale.hashCode();
        }
        return this.features.hashCode() ^ hashCode2;
    }

    /**
     * Prints the zone id rather than the cached TimeZone.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("JsonFormat.Value(pattern=");
        sb.append(this.pattern);
        sb.append(",shape=");
        sb.append(this.shape);
        sb.append(",lenient=");
        sb.append(this.lenient);
        sb.append(",locale=");
        sb.append(this.locale);
        sb.append(",timezone=");
        sb.append(this.timeZoneId);
        sb.append(",features=");
        sb.append(this.features);
        sb.append(")");
        return sb.toString();
    }
}
