/*
 * Gathers several small interface implementations in one class, with instances told apart by an
 * integer kind. The main path is logEvent: it builds a parameter bundle from an event and two
 * views, runs normalizeValueToSum on it through the KIND_ZERO instance, and passes the event name
 * and bundle to an executor. normalizeValueToSum turns the free-text "_valueToSum" entry into a
 * locale-aware double. The other members wrap a resolved executor, register serializers on an
 * adapter registry, copy byte ranges, and give fixed or empty answers for the reward, description
 * and recording interfaces.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MarkerKind implements MarkerBase, ResultCallback3, EventRecorder, RewardItem, Describable, LooperUtils {
    public static final MarkerKind KIND_ZERO  = new MarkerKind(0);
    public static final MarkerKind KIND_ONE   = new MarkerKind(1);
    public static final MarkerKind KIND_TWO   = new MarkerKind(2);
    public static final MarkerKind KIND_THREE = new MarkerKind(3);
    public static MarkerKind current;

    /**
     * Selects the toString text; the constants use 0 to 3, but the public constructor accepts any
     * value.
     */
    public final int kind;

    public MarkerKind(int id) {
        this.kind = id;
    }

    public final void normalizeValueToSum(Bundle bundle) {
        // When ClassBlocklist.isBlocked reports this instance, the bundle is left untouched.
        if (ClassBlocklist.isBlocked(this)) return;
        try {
            String valueToSum = bundle.getString("_valueToSum");
            if (valueToSum != null) {
                // Stays 0 when no number is found or it cannot be parsed
                double valueToSumDouble = 0.0d;
                try {
                    // Flag 8 is Pattern.MULTILINE. The pattern takes the first run of optional
                    // signs and digits with dot- or comma-separated groups; for example, "Total
                    // 1,234.56 USD" yields "1,234.56".
                    Pattern compile = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8);
                    Matcher matcher = compile.matcher(valueToSum);
                    if (matcher.find()) {
                        String number = matcher.group(0);
                        Locale locale = null;
                        try {
                            // Any exception while reading the configured locale leaves it null,
                            // and the code then falls back to the default locale below.
                            locale = com.facebook.OooOoO0.OooO00o().getResources().getConfiguration().locale;
                        } catch (Exception unused) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault();
                            Preconditions2.checkNotNullExpressionValue(locale, "getDefault()");
                        }
                        // NumberFormat applies the locale's separators, so under an English locale
                        // "1,234.56" becomes 1234.56. A ParseException leaves the value at 0.0.
                        valueToSumDouble = NumberFormat.getNumberInstance(locale).parse(number).doubleValue();
                    }
                } catch (ParseException unused2) {
                }
                // The string entry is replaced by a double under the same key, which is 0.0 when
                // the text held no number.
                bundle.putDouble("_valueToSum", valueToSumDouble);
            }
            // This flag is set whether or not a _valueToSum entry existed.
            bundle.putString("_is_fb_codeless", "1");
        } catch (Throwable th) {
            // Any failure goes to ClassBlocklist.report instead of propagating, including one
            // thrown after the bundle was already partly changed.
            ClassBlocklist.report(this, th);
        }
    }

    @Override
    public final Object resolve(ResolveRequest c) {
        // Looks up the Executor registered under the ExecutorQualifier qualifier. A null result
        // fails the null check before it is wrapped.
        Object obj = c.get(new ClassPair(ExecutorQualifier.class, Executor.class));
        Preconditions2.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorHolder((Executor) obj);
    }

    @Override
    public void configure(AdapterRegistry adapterRegistry) {
        // Each serializer singleton is registered for both a class and its matching Type class, so
        // both map to the same serializer instance.
        Utf8ConstantsSerializer utf8ConstantsSerializer = Utf8ConstantsSerializer.INSTANCE;
        adapterRegistry.register(Utf8Constants.class, utf8ConstantsSerializer);
        adapterRegistry.register(Utf8ConstantsType.class, utf8ConstantsSerializer);

        BaseEntrySerializer baseEntrySerializer = BaseEntrySerializer.INSTANCE;
        adapterRegistry.register(BaseEntry.class, baseEntrySerializer);
        adapterRegistry.register(BaseEntryType.class, baseEntrySerializer);

        BaseOptionSerializer baseOptionSerializer = BaseOptionSerializer.INSTANCE;
        adapterRegistry.register(BaseOption.class, baseOptionSerializer);
        adapterRegistry.register(BaseOptionType.class, baseOptionSerializer);

        RtcStatsAnalyzerSerializer rtcStatsAnalyzerSerializer = RtcStatsAnalyzerSerializer.INSTANCE;
        adapterRegistry.register(RtcStatsAnalyzer.class, rtcStatsAnalyzerSerializer);
        adapterRegistry.register(RtcStatsAnalyzerType.class, rtcStatsAnalyzerSerializer);

        BaseContextSerializer baseContextSerializer = BaseContextSerializer.INSTANCE;
        adapterRegistry.register(BaseContext.class, baseContextSerializer);
        adapterRegistry.register(BaseContextType.class, baseContextSerializer);

        ReaderBaseSerializer readerBaseSerializer = ReaderBaseSerializer.INSTANCE;
        adapterRegistry.register(ReaderBase.class, readerBaseSerializer);
        adapterRegistry.register(ReaderBaseType.class, readerBaseSerializer);

        BaseResolverSerializer baseResolverSerializer = BaseResolverSerializer.INSTANCE;
        adapterRegistry.register(BaseResolver.class, baseResolverSerializer);
        adapterRegistry.register(BaseResolverType.class, baseResolverSerializer);

        BaseNodeSerializer baseNodeSerializer = BaseNodeSerializer.INSTANCE;
        adapterRegistry.register(BaseNode.class, baseNodeSerializer);
        adapterRegistry.register(BaseNodeType.class, baseNodeSerializer);

        BaseBuilderSerializer baseBuilderSerializer = BaseBuilderSerializer.INSTANCE;
        adapterRegistry.register(BaseBuilder.class, baseBuilderSerializer);
        adapterRegistry.register(BaseBuilderType.class, baseBuilderSerializer);

        BaseCodec2Serializer baseCodec2Serializer = BaseCodec2Serializer.INSTANCE;
        adapterRegistry.register(BaseCodec2.class, baseCodec2Serializer);
        adapterRegistry.register(BaseCodec2Type.class, baseCodec2Serializer);

        BaseTagSerializer baseTagSerializer = BaseTagSerializer.INSTANCE;
        adapterRegistry.register(BaseTag.class, baseTagSerializer);
        adapterRegistry.register(BaseTagType.class, baseTagSerializer);

        BaseValueSerializer baseValueSerializer = BaseValueSerializer.INSTANCE;
        adapterRegistry.register(BaseValue.class, baseValueSerializer);
        adapterRegistry.register(BaseValueType.class, baseValueSerializer);

        BaseSerializerSerializer baseSerializerSerializer = BaseSerializerSerializer.INSTANCE;
        adapterRegistry.register(BaseSerializer.class, baseSerializerSerializer);
        adapterRegistry.register(BaseSerializerType.class, baseSerializerSerializer);

        BaseMarker2Serializer baseMarker2Serializer = BaseMarker2Serializer.INSTANCE;
        adapterRegistry.register(BaseMarker2.class, baseMarker2Serializer);
        adapterRegistry.register(BaseMarker2Type.class, baseMarker2Serializer);

        BaseHolderSerializer baseHolderSerializer = BaseHolderSerializer.INSTANCE;
        adapterRegistry.register(BaseHolder.class, baseHolderSerializer);
        adapterRegistry.register(BaseHolderType.class, baseHolderSerializer);

        BaseDeserializerSerializer baseDeserializerSerializer = BaseDeserializerSerializer.INSTANCE;
        adapterRegistry.register(BaseDeserializer.class, baseDeserializerSerializer);
        adapterRegistry.register(BaseDeserializerType.class, baseDeserializerSerializer);

        BaseRegistrySerializer baseRegistrySerializer = BaseRegistrySerializer.INSTANCE;
        adapterRegistry.register(BaseRegistry.class, baseRegistrySerializer);
        adapterRegistry.register(BaseRegistryType.class, baseRegistrySerializer);

        BaseStatsSerializer baseStatsSerializer = BaseStatsSerializer.INSTANCE;
        adapterRegistry.register(BaseStats.class, baseStatsSerializer);
        adapterRegistry.register(BaseStatsType.class, baseStatsSerializer);

        BaseLimitSerializer baseLimitSerializer = BaseLimitSerializer.INSTANCE;
        adapterRegistry.register(BaseLimit.class, baseLimitSerializer);
        adapterRegistry.register(BaseLimitType.class, baseLimitSerializer);

        BaseSampleSerializer baseSampleSerializer = BaseSampleSerializer.INSTANCE;
        adapterRegistry.register(BaseSample.class, baseSampleSerializer);
        adapterRegistry.register(BaseSampleType.class, baseSampleSerializer);

        BaseFlagSerializer baseFlagSerializer = BaseFlagSerializer.INSTANCE;
        adapterRegistry.register(BaseFlag.class, baseFlagSerializer);
        adapterRegistry.register(BaseFlagType.class, baseFlagSerializer);

        BaseSnapshotSerializer baseSnapshotSerializer = BaseSnapshotSerializer.INSTANCE;
        adapterRegistry.register(BaseSnapshot.class, baseSnapshotSerializer);
        adapterRegistry.register(BaseSnapshotType.class, baseSnapshotSerializer);
    }

    /**
     * Fixed answers for the RewardItem interface: an amount of 1 here and an empty type below.
     */
    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    /**
     * reset and recordValue do nothing, and getDescription returns null.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final byte[] copyRange(int i, byte[] bArr, int i2) {
        // Copies i2 bytes starting at offset i. Arrays.copyOfRange pads with zeros past the end,
        // so copyRange(2, {1,2,3,4}, 3) gives {3,4,0}. It throws if i is negative or beyond the
        // array length.
        return Arrays.copyOfRange(bArr, i, i + i2);
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void recordValue(long j, String str) {
    }

    @Override
    public final String toString() {
        // Kinds 3 and 5 return fixed labels; every other kind, including 0 to 2, uses
        // Object.toString.
        switch (this.kind) {
            case 3:
                return "SystemClock{}";
            case 5:
                return "opentelemetry-trace-span-key";
            default:
                return super.toString();
        }
    }

    public static final void logEvent(EventLogger eventInfo, View view, View view2) {
        // Checks the blocklist against the class itself, since this method is static.
        if (ClassBlocklist.isBlocked(MarkerKind.class)) return;
        try {
            String str = eventInfo.eventName;
            ParametersBuilder parametersBuilder = ActivityTrackerRegistry.builder;
            Bundle build = ParametersBuilder.build(eventInfo, view, view2);
            // Normalization runs after the bundle is built and before it is handed off, so the
            // executor receives the rewritten _valueToSum.
            KIND_ZERO.normalizeValueToSum(build);
            com.facebook.OooOoO0.OooO0OO().execute(new com.facebook.OooOooo(7, str, build));
        } catch (Throwable th) {
            // Failures anywhere above are reported here rather than thrown to the caller.
            ClassBlocklist.report(MarkerKind.class, th);
        }
    }
}
