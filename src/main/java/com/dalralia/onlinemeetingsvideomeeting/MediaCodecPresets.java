/*
 * Static helpers for several jobs: escaping a byte string into printable text, a cost-based
 * look-ahead that picks one of six encoding modes for upcoming characters, regrouping and stuffing
 * bits into fixed-size words, fixed JSON presets for video and audio capture, and Android platform
 * shims. selectEncodingMode feeds per-mode cost tallies from isDigit, isExtendedAscii and
 * isTextSafeChar, and resolves them through minimumCostIndex. repackWords and padWords both read a
 * BitWriter most significant bit first, in words of wordSize bits. The only shared mutable state
 * is the static reflectionAvailable flag used by setLayoutSuppressed; onError and onResult are
 * left for subclasses.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Abstract only because of onError and onResult; every other member is static and needs no
 * instance.
 */
public abstract class MediaCodecPresets {
    /**
     * A single zero-length array can be handed out to many callers, since there is nothing in it
     * to modify.
     */
    public static final int[] EMPTY_INT_ARRAY = {};
    public static final TextValue SESSION_ID_KEY = new TextValue("session_id");

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static void fillDiagonalPattern(MatrixSwapper matrix, int center, int radius) {
        // i takes the values 0, 2, 4 and so on below radius, so only every other ring is visited;
        // each pass calls swap on all four edges of the square of half-width i around (center,
        // center). For center 5 and radius 5 the rings are at half-widths 0, 2 and 4. The matrix
        // must accept indices from center - radius to center + radius.
        for (int i = 0; i < radius; i += 2) {
            for (int row = center - i; row <= center + i; ++row) {
                matrix.swap(row, center - i);
                matrix.swap(row, center + i);
                matrix.swap(center - i, row);
                matrix.swap(center + i, row);
            }
        }
        // Six extra cells at the corners of the outer radius: with center 5 and radius 5 they are
        // (0,0), (1,0), (0,1), (10,0), (10,1) and (10,9), in swap's argument order.
        matrix.swap(center - radius, center - radius);
        matrix.swap(center - radius + 1, center - radius);
        matrix.swap(center - radius, center - radius + 1);
        matrix.swap(center + radius, center - radius);
        matrix.swap(center + radius, center - radius + 1);
        matrix.swap(center + radius, center + radius - 1);
    }

    public static String escapeBytes(ByteStringConstants bytes) {
        // The size is only a starting capacity; escaped bytes add extra characters.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            byte c = bytes.byteAt(i);
            // 34, 39 and 92 are the ASCII codes for double quote, apostrophe and backslash; each
            // of these is written with a backslash in front of it.
            if (c != 34) {
                if (c != 39) {
                    if (c != 92) {
                        switch (c) {
                            default:
                                // Printable ASCII, space (32) through tilde (126), is copied
                                // unchanged.
                                if (c >= 32 && c <= 126) {
                                    builder.append((char) c);
                                    continue;
                                }
                                // Non-printable bytes become three-digit octal escapes.
                                builder.append('\\');
                                // The byte is signed, so it is widened to a negative int when the
                                // high bit is set, but the masks keep only its low eight bits:
                                // byte -1 gives digits 3, 7, 7 and becomes \377, while byte 1
                                // becomes \001.
                                builder.append((char) ('0' + ((c >>> 6) & 3)));
                                builder.append((char) ('0' + ((c >>> 3) & 7)));
                                builder.append((char) ('0' + (c & 7)));
                                continue;
                            case 7:
                                builder.append("");
                                continue;
                            case 8:
                                builder.append("");
                                continue;
                            case 9:
                                builder.append("");
                                continue;
                            case 10:
                                builder.append("");
                                continue;
                            case 11:
                                builder.append("");
                                continue;
                            case 12:
                                builder.append("");
                                continue;
                            case 13:
                                builder.append("");
                                continue;
                        }
                    }
                    builder.append("\\\\");
                    continue;
                }
                builder.append("\\'");
                continue;
            }
            builder.append("\\\"");
        }
        return builder.toString();
    }

    /**
     * Returns the smallest rounded cost, not an index. All three arrays need at least six slots.
     * On return, roundedCosts holds the ceiling of each cost, and counts has a 1 at every index
     * whose rounded cost equals that minimum and 0 elsewhere. Example: costs {1.0, 1.5, 2, 2, 2,
     * 2.25} round to {1, 2, 2, 2, 2, 3}, the result is 1, and counts is {1, 0, 0, 0, 0, 0}.
     */
    public static int minimumCostIndex(float[] costs, int[] roundedCosts, byte[] counts) {
        Arrays.fill(counts, (byte) 0);
        int minRounded = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int roundedCost = (int) Math.ceil(costs[i]);
            roundedCosts[i] = roundedCost;
            if (minRounded > roundedCost) {
                minRounded = roundedCost;
                // A new lower minimum clears the marks left by earlier, higher ties. Index i is
                // then marked by the check below, so equal minima each get counted.
                Arrays.fill(counts, (byte) 0);
            }
            if (minRounded == roundedCost) {
                counts[i]++;
            }
        }
        return minRounded;
    }

    public static BitWriter repackWords(BitWriter bits, int n, int wordSize) {
        WordLayout layout;
        // requiredLength and bitGroups are the same quotient: the number of whole words in the
        // input. Trailing bits that do not fill a word are dropped.
        int requiredLength = bits.bitCount / wordSize;
        switch (wordSize) {
            default:
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
            case 12:
                layout = WordLayout.WORD12;
                break;
            case 10:
                layout = WordLayout.WORD10;
                break;
            case 8:
                layout = WordLayout.WORD8;
                break;
            case 6:
                layout = WordLayout.WORD6;
                break;
            case 4:
                layout = WordLayout.WORD4;
                break;
        }
        TaggedHolder taggedHolder = new TaggedHolder(layout);
        // n must be at least bits.bitCount, otherwise words is too short for the loop below. Slots
        // from bitGroups up to wordCount stay 0.
        int wordCount = n / wordSize;
        int[] words = new int[wordCount];
        int bitGroups = bits.bitCount / wordSize;
        for (int group = 0; group < bitGroups; ++group) {
            int word = 0;
            for (int bit = 0; bit < wordSize; ++bit) {
                boolean bitValue = bits.getBit(group * wordSize + bit);
                // Bits are packed most significant first: with wordSize 6, the bits 1,0,1,1,0,0
                // give 32+8+4 = 44.
                word |= bitValue ? 1 << (wordSize - bit - 1) : 0;
            }
            words[group] = word;
        }
        // The second argument is the number of words beyond the data words. The words array is
        // passed by reference, so the values written below are whatever it holds after this call.
        taggedHolder.decodeErrorCorrection(wordCount - requiredLength, words);
        // Leading zero bits make the output exactly n bits long. Example: bitCount 24, wordSize 6,
        // n 40 gives 4 data words, 6 words in total, 2 extra words passed above, and 4 + 6×6 = 40
        // bits.
        int excessBits = n % wordSize;
        BitWriter result = new BitWriter();
        result.write(0, excessBits);
        for (int word : words) {
            result.write(word, wordSize);
        }
        return result;
    }

    /**
     * Seven video items, each with width, height, bitrate, frame rate and aspect ratio. They run
     * from 176/144 up to 1280×720. All are fourThree except the 1280×720 entry, which is
     * oneSixNine.
     */
    public static JSONObject buildVideoPresets() {
        JSONObject presets = new JSONObject();
        JSONObject item = new JSONObject();
        // Some fields are set by a nested putJsonInt call whose return value becomes the value of
        // the outer field. Changing one of these numbers means keeping both the inner and outer
        // keys in mind.
        JsonHelper.put(item, "height", ValueFormatUtils.putJsonInt(176, item, "width", 144));
        JsonHelper.put(item, "frameRate", ValueFormatUtils.putJsonInt(120000, item, "bitrate", 15));
        JsonHelper.put(item, "aspectRatio", "fourThree");
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "height", ValueFormatUtils.putJsonInt(320, item, "width", 240));
        JsonHelper.put(item, "bitrate", 150000);
        JsonHelper.put(item, "frameRate", 15);
        JsonHelper.put(item, "aspectRatio", "fourThree");
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "height", ValueFormatUtils.putJsonInt(640, item, "width", 480));
        JsonHelper.put(item, "frameRate", ValueFormatUtils.putJsonInt(300000, item, "bitrate", 25));
        JsonHelper.put(item, "aspectRatio", "fourThree");
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 720);
        JsonHelper.put(item, "height", 480);
        JsonHelper.put(item, "frameRate", ValueFormatUtils.putJsonInt(450000, item, "bitrate", 30));
        JsonHelper.put(item, "aspectRatio", "fourThree");
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 960);
        JsonHelper.put(item, "height", 720);
        JsonHelper.put(item, "bitrate", 1500000);
        JsonHelper.put(item, "frameRate", 30);
        JsonHelper.put(item, "aspectRatio", "fourThree");
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "height", ValueFormatUtils.putJsonInt(1440, item, "width", 1080));
        JsonHelper.put(item, "bitrate", 2500000);
        JsonHelper.put(item, "frameRate", 30);
        JsonHelper.put(item, "aspectRatio", "fourThree");
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 1280);
        JsonHelper.put(item, "height", 720);
        JsonHelper.put(item, "bitrate", 2000000);
        JsonHelper.put(item, "frameRate", 30);
        JsonHelper.put(item, "aspectRatio", "oneSixNine");
        JsonHelper.put(presets, "", item);
        return presets;
    }

    /**
     * Five fallback video items with width, height, bitrate and frame rate but no aspectRatio.
     * Frame rates run from 3 to 15.
     */
    public static JSONObject buildVideoFallbackPresets() {
        JSONObject presets = new JSONObject();
        JSONObject item = new JSONObject();
        JsonHelper.put(item, "height", ValueFormatUtils.putJsonInt(640, item, "width", 360));
        JsonHelper.put(item, "frameRate", ValueFormatUtils.putJsonInt(200000, item, "bitrate", 3));
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 1280);
        JsonHelper.put(item, "height", 720);
        JsonHelper.put(item, "bitrate", 400000);
        JsonHelper.put(item, "frameRate", 5);
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 1280);
        JsonHelper.put(item, "height", 720);
        JsonHelper.put(item, "bitrate", 400000);
        JsonHelper.put(item, "frameRate", 15);
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 1920);
        JsonHelper.put(item, "height", 1080);
        JsonHelper.put(item, "bitrate", 1500000);
        JsonHelper.put(item, "frameRate", 15);
        JsonHelper.put(presets, "", item);
        item = new JSONObject();
        JsonHelper.put(item, "width", 1920);
        JsonHelper.put(item, "height", 1080);
        JsonHelper.put(item, "bitrate", 1000000);
        JsonHelper.put(item, "frameRate", 15);
        JsonHelper.put(presets, "", item);
        return presets;
    }

    /**
     * Six audio presets keyed by name. Both speech presets turn on autoGainControl,
     * echoCancellation and noiseSuppression, while the four 48000 Hz presets turn them off.
     * channelCount is 2 exactly where stereo is true.
     */
    public static JSONObject buildAudioPresets() {
        JSONObject presets = new JSONObject();
        JSONObject speechLow = new JSONObject();
        JsonHelper.put(speechLow, "sampleRate", 16000);
        JsonHelper.put(speechLow, "bitRate", 24);
        JsonHelper.put(speechLow, "sampleSize", 16);
        JsonHelper.put(speechLow, "stereo", false);
        JsonHelper.put(speechLow, "", true);
        JsonHelper.put(speechLow, "", true);
        JsonHelper.put(speechLow, "maxPlaybackRate", 16000);
        JsonHelper.put(speechLow, "packetTime", 20);
        JsonHelper.put(speechLow, "autoGainControl", true);
        JsonHelper.put(speechLow, "echoCancellation", true);
        JsonHelper.put(speechLow, "noiseSuppression", true);
        JsonHelper.put(speechLow, "channelCount", 1);
        JsonHelper.put(presets, "speech_low_quality", speechLow);
        JSONObject speechStandard = new JSONObject();
        JsonHelper.put(speechStandard, "sampleRate", 32000);
        JsonHelper.put(speechStandard, "bitRate", 24);
        JsonHelper.put(speechStandard, "sampleSize", 24);
        JsonHelper.put(speechStandard, "stereo", false);
        JsonHelper.put(speechStandard, "", true);
        JsonHelper.put(speechStandard, "", true);
        JsonHelper.put(speechStandard, "maxPlaybackRate", 32000);
        JsonHelper.put(speechStandard, "packetTime", 30);
        JsonHelper.put(speechStandard, "autoGainControl", true);
        JsonHelper.put(speechStandard, "echoCancellation", true);
        JsonHelper.put(speechStandard, "noiseSuppression", true);
        JsonHelper.put(speechStandard, "channelCount", 1);
        JsonHelper.put(presets, "speech_standard", speechStandard);
        JSONObject musicStandard = new JSONObject();
        JsonHelper.put(musicStandard, "sampleRate", 48000);
        JsonHelper.put(musicStandard, "bitRate", 40);
        JsonHelper.put(musicStandard, "sampleSize", 32);
        JsonHelper.put(musicStandard, "stereo", false);
        JsonHelper.put(musicStandard, "", false);
        JsonHelper.put(musicStandard, "", true);
        JsonHelper.put(musicStandard, "maxPlaybackRate", 48000);
        JsonHelper.put(musicStandard, "packetTime", 40);
        JsonHelper.put(musicStandard, "autoGainControl", false);
        JsonHelper.put(musicStandard, "echoCancellation", false);
        JsonHelper.put(musicStandard, "noiseSuppression", false);
        JsonHelper.put(musicStandard, "channelCount", 1);
        JsonHelper.put(presets, "music_standard", musicStandard);
        JSONObject standardStereo = new JSONObject();
        JsonHelper.put(standardStereo, "sampleRate", 48000);
        JsonHelper.put(standardStereo, "bitRate", 32);
        JsonHelper.put(standardStereo, "sampleSize", 64);
        JsonHelper.put(standardStereo, "stereo", true);
        JsonHelper.put(standardStereo, "", false);
        JsonHelper.put(standardStereo, "", true);
        JsonHelper.put(standardStereo, "maxPlaybackRate", 48000);
        JsonHelper.put(standardStereo, "packetTime", 40);
        JsonHelper.put(standardStereo, "autoGainControl", false);
        JsonHelper.put(standardStereo, "echoCancellation", false);
        JsonHelper.put(standardStereo, "noiseSuppression", false);
        JsonHelper.put(standardStereo, "channelCount", 2);
        JsonHelper.put(presets, "standard_stereo", standardStereo);
        JSONObject highQuality = new JSONObject();
        JsonHelper.put(highQuality, "sampleRate", 48000);
        JsonHelper.put(highQuality, "bitRate", 32);
        JsonHelper.put(highQuality, "sampleSize", 128);
        JsonHelper.put(highQuality, "stereo", false);
        JsonHelper.put(highQuality, "", false);
        JsonHelper.put(highQuality, "", true);
        JsonHelper.put(highQuality, "maxPlaybackRate", 48000);
        JsonHelper.put(highQuality, "packetTime", 60);
        JsonHelper.put(highQuality, "autoGainControl", false);
        JsonHelper.put(highQuality, "echoCancellation", false);
        JsonHelper.put(highQuality, "noiseSuppression", false);
        JsonHelper.put(highQuality, "channelCount", 1);
        JsonHelper.put(presets, "high_quality", highQuality);
        JSONObject highQualityStereo = new JSONObject();
        JsonHelper.put(highQualityStereo, "sampleRate", 48000);
        JsonHelper.put(highQualityStereo, "bitRate", 32);
        JsonHelper.put(highQualityStereo, "sampleSize", 192);
        JsonHelper.put(highQualityStereo, "stereo", true);
        JsonHelper.put(highQualityStereo, "", false);
        JsonHelper.put(highQualityStereo, "", true);
        JsonHelper.put(highQualityStereo, "maxPlaybackRate", 48000);
        JsonHelper.put(highQualityStereo, "packetTime", 60);
        JsonHelper.put(highQualityStereo, "autoGainControl", false);
        JsonHelper.put(highQualityStereo, "echoCancellation", false);
        JsonHelper.put(highQualityStereo, "noiseSuppression", false);
        JsonHelper.put(highQualityStereo, "channelCount", 2);
        JsonHelper.put(presets, "high_quality_stereo", highQualityStereo);
        return presets;
    }

    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // Left-pads the hex code to four digits: for 'é' (0xE9) hex is "e9", so substring(0, 2)
        // gives "00" and padded is "00e9". A char never has more than four hex digits, so the
        // substring end is never negative.
        String padded = "0000".substring(0, 4 - 0 - hex.length()) + hex;
        // This method always throws; it never returns normally.
        throw new IllegalArgumentException("Illegal character: " + c + "" + padded + ")");
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * The character set that earns the cheap rate for mode 3 in selectEncodingMode, and that the
     * look-ahead near its end keeps scanning through.
     */
    public static boolean isTextSafeChar(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static void logMessage(int level, String tag, String message) {
        // Only message is checked; a null tag passes this guard.
        if (message == null) {
            throw new IllegalArgumentException("Log tag or message may not be null.");
        }
        if (!ValueFormatUtils.matchesValue(1, 3) && ValueFormatUtils.minusOne(level) <= 2) {
            ValueFormatUtils.minusOne(level);
        }
    }

    // Accumulates per-mode costs over the following characters and returns the cheapest mode.
    public static int selectEncodingMode(CharSequence text, int length, int minCharCount) {
        // The parameter named length is the position where scanning starts, and minCharCount is
        // the current mode, 0 to 5. At or past the end of text, the current mode is returned
        // unchanged.
        byte[] intCharCounts;
        int start = length;
        int shift;
        int begin;
        int shiftCharCount;
        if (length >= text.length()) {
            return minCharCount;
        }
        float[] minSymbols = new float[6];
        // Starting costs: from mode 0 everything but mode 0 already costs about one switch. From
        // any other mode, the current mode is free, mode 0 costs 1 and mode 5 costs 2.25.
        if (minCharCount == 0) {
            minSymbols[0] = 0.0F;
            minSymbols[1] = 1.0F;
            minSymbols[2] = 1.0F;
            minSymbols[3] = 1.0F;
            minSymbols[4] = 1.0F;
            minSymbols[5] = 1.25F;
        } else {
            Arrays.fill(minSymbols, 2.0F);
            minSymbols[0] = 1.0F;
            minSymbols[5] = 2.25F;
            minSymbols[minCharCount] = 0.0F;
        }
        for (shift = 0; ; ) {
            begin = start + shift;
            // End of text is reached: mode 0 wins whenever its rounded cost ties the minimum.
            // Otherwise a lone cheapest mode is chosen in the order 5, 4, 2, 3, and anything else
            // falls back to 1. Trace for "12" from mode 0: costs end at {1.0, 2.33, 2.33, 2.33,
            // 2.5, 3.25}, rounded {1, 3, 3, 3, 3, 4}, so 0 is returned.
            if (begin == text.length()) {
                intCharCounts = new byte[6];
                int[] roundedCounts = new int[6];
                int minRounded = minimumCostIndex(minSymbols, roundedCounts, intCharCounts);
                shiftCharCount = 0;
                int i = 0;
                for (i = 0; i < 6; i++) {
                    shiftCharCount += intCharCounts[i];
                }
                if (roundedCounts[0] != minRounded) {
                    if (shiftCharCount == 1 && intCharCounts[5] > 0) {
                        return 5;
                    }
                    if (shiftCharCount == 1 && intCharCounts[4] > 0) {
                        return 4;
                    }
                    if (shiftCharCount == 1 && intCharCounts[2] > 0) {
                        return 2;
                    }
                    if (shiftCharCount == 1 && intCharCounts[3] > 0) {
                        return 3;
                    }
                    return 1;
                }
                return 0;
            }
            char c = text.charAt(begin);
            int shiftInt = shift + 1;
            // Mode 0 charges half a unit per digit, so two digits cost one unit. Any other
            // character first rounds the running total up, so a pending half unit is never shared
            // with it.
            if (isDigit(c)) {
                minSymbols[0] = minSymbols[0] + 0.5f;
            } else if (isExtendedAscii(c)) {
                minSymbols[0] = (float) Math.ceil(minSymbols[0]);
                minSymbols[0] = minSymbols[0] + 2.0F;
            } else {
                minSymbols[0] = (float) Math.ceil(minSymbols[0]);
                minSymbols[0] = minSymbols[0] + 1.0F;
            }
            // Modes 1 and 2 differ only in favouring uppercase versus lowercase letters. The costs
            // are in thirds: 2/3 for the favoured set, 8/3 for bytes 128 to 255, 4/3 for the rest.
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                minSymbols[1] = minSymbols[1] + 0.6666667f;
            } else if (isExtendedAscii(c)) {
                minSymbols[1] = minSymbols[1] + 2.6666667f;
            } else {
                minSymbols[1] = minSymbols[1] + 1.3333334f;
            }
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z')) {
                minSymbols[2] = minSymbols[2] + 0.6666667f;
            } else if (isExtendedAscii(c)) {
                minSymbols[2] = minSymbols[2] + 2.6666667f;
            } else {
                minSymbols[2] = minSymbols[2] + 1.3333334f;
            }
            // Mode 3 is cheap only for isTextSafeChar characters and very costly otherwise (10/3
            // or 13/3).
            if (isTextSafeChar(c)) {
                minSymbols[3] = minSymbols[3] + 0.6666667f;
            } else if (isExtendedAscii(c)) {
                minSymbols[3] = minSymbols[3] + 4.3333335f;
            } else {
                minSymbols[3] = minSymbols[3] + 3.3333333f;
            }
            // Mode 4 charges 0.75 for characters from space to '^'. Mode 5 below charges a flat 1
            // for every character.
            if (c >= ' ' && c <= '^') {
                minSymbols[4] = minSymbols[4] + 0.75F;
            } else if (isExtendedAscii(c)) {
                minSymbols[4] = minSymbols[4] + 4.25F;
            } else {
                minSymbols[4] = minSymbols[4] + 3.25F;
            }
            minSymbols[5] = minSymbols[5] + 1.0F;
            // For the first four characters the costs only accumulate. From the fourth on, each
            // character runs the stricter tests below, and the scan continues if none of them
            // returns.
            if (shiftInt < 4) {
                shift = shiftInt;
            } else {
                byte[] charCounts = new byte[6];
                int[] intCharCountsSum = new int[6];
                minimumCostIndex(minSymbols, intCharCountsSum, charCounts);
                byte shiftCharCount2 = 0;
                for (byte i : charCounts) {
                    shiftCharCount2 += i;
                }
                // Mode 0 is returned only when its rounded cost is strictly below all five others;
                // ties do not count here, unlike at end of text.
                if (intCharCountsSum[0] < intCharCountsSum[5] && intCharCountsSum[0] < intCharCountsSum[1] && intCharCountsSum[0] < intCharCountsSum[2] && intCharCountsSum[0] < intCharCountsSum[3] && intCharCountsSum[0] < intCharCountsSum[4]) {
                    return 0;
                }
                // Mode 5 wins when it is strictly cheaper than mode 0, or when none of modes 1 to
                // 4 reaches the minimum.
                if (intCharCountsSum[5] < intCharCountsSum[0] || charCounts[1] + charCounts[2] + charCounts[3] + charCounts[4] == 0) {
                    return 5;
                }
                // A single cheapest mode among 4, 2 and 3 is returned in that order of checking.
                if (shiftCharCount2 == 1 && charCounts[4] > 0) {
                    return 4;
                }
                if (shiftCharCount2 == 1 && charCounts[2] > 0) {
                    return 2;
                }
                if (shiftCharCount2 == 1 && charCounts[3] > 0) {
                    return 3;
                }
                // Mode 1 needs a margin of more than one unit over modes 0, 5, 4 and 2, and must
                // beat mode 3 outright. If mode 1 only ties mode 3, the look-ahead below decides.
                if (intCharCountsSum[1] + 1 < intCharCountsSum[0] && intCharCountsSum[1] + 1 < intCharCountsSum[5] && intCharCountsSum[1] + 1 < intCharCountsSum[4] && intCharCountsSum[1] + 1 < intCharCountsSum[2]) {
                    if (intCharCountsSum[1] < intCharCountsSum[3]) {
                        return 1;
                    }
                    if (intCharCountsSum[1] == intCharCountsSum[3]) {
                        // Scanning begins two positions after the current character. Meeting '\r',
                        // '*' or '>' picks mode 3. A character outside isTextSafeChar, or the end
                        // of text, picks mode 1.
                        int k = start + shiftInt + 1;
                        while (k < text.length()) {
                            char peek = text.charAt(k);
                            if (peek == '\r' || peek == '*' || peek == '>') {
                                return 3;
                            }
                            if (!isTextSafeChar(peek)) {
                                break;
                            }
                            k++;
                        }
                        return 1;
                    }
                }
                shift = shiftInt;
            }
        }
    }

    /**
     * Subclasses supply failure handling; nothing in this class calls it.
     */
    public abstract void onError(Throwable th);

    public abstract void onResult(ThreadLocalHolder2 threadLocalHolder2);

    public static Supplier createPlatformSupplier() {
        // Constant-first equals means a missing java.vm.name property simply takes the second
        // branch.
        String vmName = System.getProperty("java.vm.name");
        if ("Dalvik".equals(vmName)) {
            return RandomSupplier.INSTANCE;
        }
        return new ValueSupplier2(3);
    }

    /**
     * Shared by all callers. Once a NoSuchMethodError clears it, no shown code sets it back, so
     * every later pre-29 call skips the attempt.
     */
    public static boolean reflectionAvailable = true;

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        // On API 29 and above the helper is called directly, and any error propagates. Below 29
        // only NoSuchMethodError is caught, and it turns every later call into a silent no-op.
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutHelper.apply(viewGroup, suppressed);
        } else {
            if (reflectionAvailable) {
                try {
                    LayoutHelper.apply(viewGroup, suppressed);
                } catch (NoSuchMethodError error) {
                    reflectionAvailable = false;
                }
            }
        }
    }

    public static ProxyHolder platformCallback = null;

    // Words whose upper bits are all equal get a stuffed bit and the last bit is reprocessed.
    public static BitWriter padWords(BitWriter bits, int wordSize) {
        BitWriter paddedBits = new BitWriter();
        int bitCount = bits.bitCount;
        // With wordSize 6, allOnes is 63 and allOnesExceptLSB is 62 (binary 111110), the mask of
        // every bit except the lowest.
        int allOnes = (1 << wordSize) - 1;
        int allOnesExceptLSB = allOnes - 1;
        for (int i = 0; i < bitCount; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                int index = i + j;
                // Positions past bitCount read as 1, so a final partial word is filled with ones.
                if (index >= bitCount || bits.getBit(index)) {
                    word |= 1 << (wordSize - 1 - j);
                }
            }
            // Upper bits all ones: the word is written with its last bit cleared, and i-- makes
            // the next word begin at this word's last bit. For wordSize 6, 111111 is written as
            // 111110 and i advances by 5.
            if ((word & allOnesExceptLSB) == allOnesExceptLSB) {
                paddedBits.write(word & allOnesExceptLSB, wordSize);
                i--;
            } else if ((word & allOnesExceptLSB) != 0) {
                paddedBits.write(word, wordSize);
            } else {
                // Upper bits all zero: the last bit is forced to 1 and only wordSize - 1 input
                // bits are consumed. For example, 000000 is written as 000001.
                paddedBits.write(word | 1, wordSize);
                i--;
            }
        }
        return paddedBits;
    }
}
