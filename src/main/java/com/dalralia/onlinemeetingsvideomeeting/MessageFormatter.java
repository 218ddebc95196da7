/*
 * Static helpers that build strings through StringBuilder or concatenation, map small integer
 * codes to names, and wrap map, list and JSON operations. Each method stands alone, and no state
 * is kept apart from the shared empty int array. Several methods reject a zero argument with throw
 * null, which raises NullPointerException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class MessageFormatter {
    /**
     * This array has no elements, so sharing it means no caller can change what another caller
     * sees.
     */
    public static final int[] EMPTY_INT_ARRAY = {};

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
    // A mode of zero is not valid and fails immediately.
    public static boolean matchesValue(int mode, int expected) {
        if (mode == 0) throw null;
        return mode == expected;
    }
    /**
     * Writes value under key through JsonHelper, then returns resultToReturn boxed, regardless of
     * what was written.
     */
    public static Integer putJsonInt(int value, JSONObject obj, String key, int resultToReturn) {
        JsonHelper.put(obj, key, value);
        return resultToReturn;
    }
    /**
     * An offset of 1 gives the last element. For a list of size 5, an offset of 2 reads index 3,
     * and an offset of 0 reads index 5 and throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }
    /**
     * Builds prefix, a, separator, b in that order: "(", 3, "," and 4 give "(3,4", with nothing
     * appended after b.
     */
    public static String formatIntPair(int a, int b, String prefix, String separator) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).toString();
    }
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
    /**
     * Appends to the caller's builder, so the returned string also holds whatever sb contained
     * before the label.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private; this is its text, built from public members.
        sb.append(" ").append(view).append(", adapter:").append(view.getAdapter())
                .append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return sb.toString();
    }
    public static String concatStrings(String a, String b) {
        return a + b;
    }
    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }
    /**
     * Mutates sb in place and returns its whole contents, not just the appended part.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    public static String concatPair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }
    /**
     * Returns a mutable HashMap holding one entry, which callers can still add to.
     */
    public static HashMap singletonMap(Class key, ValueHandler3 value) {
        HashMap m = new HashMap();
        m.put(key, value);
        return m;
    }
    public static Map unmodifiableCopy(HashMap m) {
        // Copies first, so later changes to m do not show through the unmodifiable view.
        return Collections.unmodifiableMap(new HashMap(m));
    }
    /**
     * Returns nothing, so the caller sees the result only through the builder it passed in.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
    public static StringBuilder buildIntSequence(int value, String a, String b) {
        return new StringBuilder(a).append(value).append(b);
    }
    public static StringBuilder newBuilderFrom(String a) {
        return new StringBuilder().append(a);
    }
    // Converts a one-based ordinal to a zero-based index; zero is rejected.
    public static int minusOne(int n) {
        if (n == 0) throw null;
        // Ordinal 1 yields index 0 and 5 yields 4, while a negative input passes through, so -2
        // yields -3.
        return n - 1;
    }
    public static int[] copyPrefix(int count) {
        return CommonUtils.copyPrefix(count);
    }
    /**
     * Maps codes 1 to 9 in order onto anchor names, from 1 as NONE to 9 as CENTER_Y, and any other
     * code throws NullPointerException.
     */
    public static String toAnchorName(int sentinel) {
        switch (sentinel) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }
    public static String barcodeFormatName(int type) {
        switch (type) {
            case 1: return "";
            case 2: return "CODABAR";
            case 3: return "CODE_39";
            case 4: return "CODE_93";
            case 5: return "CODE_128";
            case 6: return "DATA_MATRIX";
            case 7: return "";
            case 8: return "";
            case 9: return "";
            case 10: return "MAXICODE";
            case 11: return "PDF_417";
            case 12: return "QR_CODE";
            case 13: return "";
            case 14: return "RSS_EXPANDED";
            case 15: return "";
            case 16: return "";
            case 17: return "UPC_EAN_EXTENSION";
            // An unknown type returns the four-character string "null" rather than a null
            // reference, so a null check cannot detect it.
            default: return "null";
        }
    }
}
