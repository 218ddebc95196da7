/*
 * Maps one input object to a result, with the branch fixed by switching_field at construction.
 * Branches 7 and 8 replace or wrap the input. Branches 9 and 10 pass a string to
 * HexUtil.generateHex with 32 or 16. Branch 11 flattens a RecordDraft, with its Envelope and
 * PayloadConfig, into a WireMessage. Selector values outside 0 to 11 only type-check the input and
 * return null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class MetadataBuilderFunction implements Function {
    /**
     * Final, so every apply on one instance takes the same branch.
     */
    public final int switching_field;

    public MetadataBuilderFunction(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            // Cases 0 to 6 were Material's own dynamic-colour lookups (MaterialDynamicColors on a
            // DynamicScheme, Material 1.9 and later). The served Material 1.2.1 has no
            // color.utilities package, and the app builds none of these cases.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                throw new UnsupportedOperationException("Material dynamic colours are not in the served Material 1.2.1");
            case 7: {
                // The cast is the only use of the input: another type throws ClassCastException,
                // null passes, and a fresh EmptyResult is returned.
                ColorSchemeResult colorSchemeResult = (ColorSchemeResult) obj;
                return new EmptyResult();
            }
            case 8:
                return new FixedSizeHolder((FixedSizeValue) obj);
            case 9:
                // The same kind of string input goes to generateHex with 32 here and with 16 in
                // the next branch.
                return HexUtil.generateHex(32, (String) obj);
            case 10:
                return HexUtil.generateHex(16, (String) obj);
            case 11: {
                RecordDraft recordDraft = (RecordDraft) obj;
                // Attributes come from attributeList through Attribute.fromList; tags and entries
                // are handled on their own below.
                Attribute[] attributeArrOfList = Attribute.fromList(recordDraft.attributeList);
                List tagList = recordDraft.tagList;
                Item[] tagArray;
                // An empty tag list reuses the shared Item.EMPTY_TAGS. A non-empty one reaches the
                // throw of whatever IteratorErrors.unexpectedElement returns, so only empty tag
                // lists get past this block.
                if (tagList.isEmpty()) {
                    tagArray = Item.EMPTY_TAGS;
                } else {
                    tagArray = new Item[tagList.size()];
                    Iterator iterator = tagList.iterator();
                    if (iterator.hasNext()) {
                        throw IteratorErrors.unexpectedElement(iterator);
                    }
                }
                List entryList = recordDraft.entryList;
                Item[] entryArray;
                // Entries follow the same rule as tags: an empty list uses Item.EMPTY_ENTRIES and
                // any element throws.
                if (entryList.isEmpty()) {
                    entryArray = Item.EMPTY_ENTRIES;
                } else {
                    entryArray = new Item[entryList.size()];
                    Iterator iterator = entryList.iterator();
                    if (iterator.hasNext()) {
                        throw IteratorErrors.unexpectedElement(iterator);
                    }
                }
                Envelope envelope = recordDraft.envelope;
                // The cast means a headerConfig of another type throws ClassCastException here.
                ParentBasedConfig headerConfig = (ParentBasedConfig) envelope.headerConfig;
                // The header value is passed on only when enabled; otherwise WireMessage receives
                // null.
                String str = headerConfig.enabled ? headerConfig.value : null;
                ParentBasedConfig bodyConfig = envelope.bodyConfig;
                PairList pairList = bodyConfig.pairList;
                byte[] bytes;
                // No pairs gives the shared WireMessage.emptyBytes rather than encoding an empty
                // string.
                if (pairList.pairs.isEmpty()) {
                    bytes = WireMessage.emptyBytes;
                } else {
                    // read but not used
                    int pairFormatMode = PairListFormat.mode;
                    String encoded;
                    if (!pairList.pairs.isEmpty()) {
                        // joins the flat key/value list as "key=value,key=value"
                        StringBuilder builder = new StringBuilder(512);
                        int index = 0;
                        while (true) {
                            List pairs = pairList.pairs;
                            // Pairs are read two at a time, so the list needs an even length; an
                            // odd length makes pairs.get(index + 1) throw
                            // IndexOutOfBoundsException. Example: [a, 1, b, 2] gives "a=1,b=2".
                            if (index >= pairs.size()) {
                                break;
                            }
                            String key = (String) pairs.get(index);
                            String pairValue = (String) pairs.get(index + 1);
                            // Each pair leaves at least '=' in the builder, so every pair after
                            // the first gets a comma, even when keys and values are empty.
                            if (builder.length() != 0) {
                                builder.append(',');
                            }
                            builder.append(key);
                            builder.append('=');
                            builder.append(pairValue);
                            index += 2;
                        }
                        encoded = builder.toString();
                    } else {
                        encoded = "";
                    }
                    bytes = encoded.getBytes(StandardCharsets.UTF_8);
                }
                String str2 = bodyConfig.name;
                String str3 = bodyConfig.mimeType;
                // extraBytes goes through BytesUtils.toBytes before it is stored.
                byte[] bytes2 = BytesUtils.toBytes(recordDraft.extraBytes);
                int iMinusOne = MessageFormatter.minusOne(envelope.kind);
                // Results 0 to 4 of MessageFormatter.minusOne pick VALUE_0 to VALUE_4, and any
                // other result, negative included, picks VALUE_DEFAULT. Example: 3 gives VALUE_3.
                EnumValue valueKind = iMinusOne != 0 ? iMinusOne != 1 ? iMinusOne != 2 ? iMinusOne != 3 ? iMinusOne != 4 ? ValueConstants.VALUE_DEFAULT : ValueConstants.VALUE_4 : ValueConstants.VALUE_3 : ValueConstants.VALUE_2 : ValueConstants.VALUE_1 : ValueConstants.VALUE_0;
                // The declared attributeCount minus the listed attributes: with attributeCount 5
                // and three listed, the delta is 2.
                int attributeDelta = recordDraft.attributeCount - recordDraft.attributeList.size();
                // Both lists are empty by this point because any element threw above, so tagDelta
                // and entryDelta are always 0.
                int tagDelta = 0 - tagList.size();
                int entryDelta = 0 - entryList.size();
                EnumValue payloadKind = AttributeKinds.DEFAULT;
                PayloadConfig payloadConfig = recordDraft.payloadConfig;
                int kind = payloadConfig.kind;
                // Payload kinds 2 and 3 select KIND_2 and KIND_3; every other kind keeps
                // AttributeKinds.DEFAULT.
                if (kind == 2) {
                    payloadKind = AttributeKinds.KIND_2;
                } else if (kind == 3) {
                    payloadKind = AttributeKinds.KIND_3;
                }
                Attribute payloadAttribute = new Attribute(payloadKind, BytesUtils.toBytes(payloadConfig.payload));
                // Arguments follow this order: body name, MIME type, joined pair bytes, header
                // value, extra bytes, value kind, envelope time, draft timestamp, attributes and
                // their delta, tags and their delta, entries and their delta, payload attribute.
                return new WireMessage(str2, str3, bytes, str, bytes2, valueKind, envelope.time, recordDraft.timestamp, attributeArrOfList, attributeDelta, tagArray, tagDelta, entryArray, entryDelta, payloadAttribute);
            }
            default:
                ((ColorSchemeResult) obj).getClass();
                return null;
        }
    }
}
