/*
 * Mostly unrelated static utilities, plus a small abstract contract about annotations that
 * subclasses fill in. The largest part, buildMatrix, lays out a QR-style symbol in a ByteMatrix:
 * fixed patterns, format and version bits, then masked data bits. It relies on the static pattern
 * tables, computeBchRemainder and the separator and finder embedders, and uses -1 as the marker
 * for a cell not yet written. Other helpers keep JSON files in an "instrument" cache directory
 * (write, read, delete) and post report arrays, inspect stack frames and build properties, and
 * match reflected types against Jackson JavaType bindings. Further helpers resolve Android colors
 * and attributes, and read or write view alpha and visibility flags. Alpha access falls back to
 * plain View calls after the first failure, and that choice lives in shared static flags.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fasterxml.jackson.databind.JavaType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public abstract class CameraPermissionHelper {

    /**
     * Reflective handle to View's mViewFlags, looked up at most once (guarded by
     * viewFlagsResolved) and left null when the field is absent.
     */
    public static Field viewFlagsField;
    /**
     * Holds the most recently shown permission dialog; each showPermissionDialog call replaces it.
     */
    public static Dialog dialog = null;
    /**
     * Starts true and is cleared for good the first time ViewAlphaCompat throws NoSuchMethodError;
     * getViewAlpha and setViewAlpha both read it.
     */
    public static boolean useNativeAlpha = true;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is never
     * searched for again.
     */
    public static boolean viewFlagsResolved = false;
    public static final QrHelper defaultHelper = new QrHelper();

    /**
     * 7x7 grid with 1 for dark and 0 for light, copied unchanged into three corners; its row
     * length also gives the offset from the far edges.
     */
    public static final int[][] finderPattern = new int[][]{
            {1, 1, 1, 1, 1, 1, 1},
            {1, 0, 0, 0, 0, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 1, 1, 1, 0, 1},
            {1, 0, 0, 0, 0, 0, 1},
            {1, 1, 1, 1, 1, 1, 1}
    };
    /**
     * 5x5 grid drawn around each alignment center, starting two cells up and left of that center.
     */
    public static final int[][] alignmentPattern = new int[][]{
            {1, 1, 1, 1, 1},
            {1, 0, 0, 0, 1},
            {1, 0, 1, 0, 1},
            {1, 0, 0, 0, 1},
            {1, 1, 1, 1, 1}
    };
    public static final int[][] alignmentPatternPositions;
    public static final int[][] typeInfoCoordinates;
    public static final QrMatrixFactory matrixFactory;

    static {
        // One row per version, read at versionNumber - 1, with -1 padding unused slots; each pair
        // of non-negative entries in a row is a candidate center. For version 2, the row {6,18}
        // yields (6,6), (6,18), (18,6) and (18,18), but the first three fall on finder patterns
        // already written, so only (18,18) gets drawn.
        int[][] positions = new int[][]{{-1, -1, -1, -1, -1, -1, -1}, {6, 18, -1, -1, -1, -1, -1}, {6, 22, -1, -1, -1, -1, -1}, {6, 26, -1, -1, -1, -1, -1}, {6, 30, -1, -1, -1, -1, -1}, {6, 34, -1, -1, -1, -1, -1}, {6, 22, 38, -1, -1, -1, -1}, {6, 24, 42, -1, -1, -1, -1}, {6, 26, 46, -1, -1, -1, -1}, {6, 28, 50, -1, -1, -1, -1}, {6, 30, 54, -1, -1, -1, -1}, {6, 32, 58, -1, -1, -1, -1}, {6, 34, 62, -1, -1, -1, -1}, {6, 26, 46, 66, -1, -1, -1}, {6, 26, 48, 70, -1, -1, -1}, {6, 26, 50, 74, -1, -1, -1}, {6, 30, 54, 78, -1, -1, -1}, {6, 30, 56, 82, -1, -1, -1}, {6, 30, 58, 86, -1, -1, -1}, {6, 34, 62, 90, -1, -1, -1}, {6, 28, 50, 72, 94, -1, -1}, {6, 26, 50, 74, 98, -1, -1}, {6, 30, 54, 78, 102, -1, -1}, {6, 28, 54, 80, 106, -1, -1}, {6, 32, 58, 84, 110, -1, -1}, {6, 30, 58, 86, 114, -1, -1}, {6, 34, 62, 90, 118, -1, -1}, {6, 26, 50, 74, 98, 122, -1}, {6, 30, 54, 78, 102, 126, -1}, {6, 26, 52, 78, 104, 130, -1}, {6, 30, 56, 82, 108, 134, -1}, {6, 34, 60, 86, 112, 138, -1}, {6, 30, 58, 86, 114, 142, -1}, {6, 34, 62, 90, 118, 146, -1}, {6, 30, 54, 78, 102, 126, 150}, {6, 24, 50, 76, 102, 128, 154}, {6, 28, 54, 80, 106, 132, 158}, {6, 32, 58, 84, 110, 136, 162}, {6, 26, 54, 82, 110, 138, 166}, {6, 30, 58, 86, 114, 142, 170}};
        alignmentPatternPositions = positions;
        // The 15 cells for the first copy of the format bits, skipping (8,6) and (6,8), which
        // belong to the timing lines; entry i receives the i-th bit counted from the most
        // significant end.
        positions = new int[][]{{8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8}, {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8}};
        typeInfoCoordinates = positions;
        matrixFactory = new QrMatrixFactory();
    }

    /**
     * ORing offset and byteCount puts the sign bit in the result if either is negative, so one
     * compare covers both, and size - offset < byteCount avoids the overflow that offset +
     * byteCount could cause. With size 10, offset 4 and byteCount 7, the check 6 < 7 throws.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * The first argument is the dialog's context, and both activities are handed to
     * OpenSettingsClickListener with 0 as its last argument. The dialog cannot be dismissed by
     * back or an outside touch, so the close image's DialogDismissListener is the only way out
     * shown here.
     */
    public static void showPermissionDialog(final BaseActivity activity, BaseActivity baseActivity) {
        dialog = new Dialog(activity, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.dailog_perm_cam);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show, while the window spans
        // the full width and wraps its content's height.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        LinearLayout opensetting = dialog.findViewById(R.id.opensetting);
        ImageView closesetting = dialog.findViewById(R.id.closesetting);

        opensetting.setOnClickListener(new OpenSettingsClickListener(activity, baseActivity, 0));
        closesetting.setOnClickListener(new DialogDismissListener(6));
    }

    /**
     * The identity check keeps a throwable from being recorded as suppressed by itself, which
     * handleCoroutineException can otherwise trigger.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (throwable != exception) {
            ThrowableSuppressor.INSTANCE.addSuppressed(throwable, exception);
        }
    }

    /**
     * No bounds are checked up front, so out-of-range offsets surface as
     * ArrayIndexOutOfBoundsException mid-loop; a byteCount of zero or less returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    /**
     * Steps run in a fixed order: reset, finders, separators, dark module, alignment, timing,
     * format bits, version bits, data. Alignment, timing and data write only cells still -1, so
     * whatever an earlier step placed wins. ecLevel must be 1 to 4 and maskPattern 0 to 7. Every
     * throwable is rethrown unchanged through sneakyThrow.
     */
    public static void buildMatrix(BitWriter dataBits, int ecLevel, ErrorLevel version, int maskPattern, ByteMatrix matrix) {

        try {

            // Every cell becomes -1, the "unset" marker that isMinusOne tests in the later steps.
            for (byte[] row : matrix.bytes) {
                Arrays.fill(row, (byte) -1);
            }

            // Height is used for both axes, so the three finders land at (0,0), (height-7,0) and
            // (0,height-7), which assumes a square matrix.
            int finderPatternSize = finderPattern[0].length;
            embedFinderPattern(0, 0, matrix);
            embedFinderPattern(matrix.height - finderPatternSize, 0, matrix);
            embedFinderPattern(0, matrix.height - finderPatternSize, matrix);
            // The separators must follow the finders and precede everything else, because both
            // separator helpers throw on any cell that is already set. For example,
            // embedVerticalSeparator(0,7) writes light cells (0..7, 7).
            embedVerticalSeparator(0, 7, matrix);
            embedVerticalSeparator(matrix.height - 8, 7, matrix);
            embedVerticalSeparator(0, matrix.height - 8, matrix);
            embedHorizontalSeparator(7, 0, matrix);
            embedHorizontalSeparator(matrix.width - 8, 0, matrix);
            embedHorizontalSeparator(7, matrix.width - 7, matrix);

            // dark module
            if (matrix.get(8, matrix.width - 8) == 0)
                throw new RuntimeError();
            else
                matrix.set(8, matrix.width - 8, 1);

            // Version 1 has no alignment patterns, which is why row 0 of the position table is
            // never read.
            if (version.versionNumber >= 2) {
                int[] positions = alignmentPatternPositions[version.versionNumber - 1];

                for (int y : positions) {
                    if (y >= 0) {
                        for (int x : positions) {
                            // The unset test skips centers whose cell a finder pattern already
                            // covers; the whole 5x5 block is then written without further checks.
                            if (x >= 0 && isMinusOne(matrix.get(x, y))) {
                                int left = x - 2;
                                int top = y - 2;
                                for (int row = 0; row < 5; ++row) {
                                    int[] patternRow = alignmentPattern[row];
                                    for (int column = 0; column < 5; ++column) {
                                        matrix.set(left + column, top + row, patternRow[column]);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // timing patterns
            for (int i = 8; i < matrix.height - 8; ++i) {
                // (i+1)%2 makes i = 8 dark and i = 9 light, alternating along row 6 and column 6
                // between the finders. Cells that an alignment pattern already holds are left
                // alone.
                int bit = (i + 1) % 2;
                if (isMinusOne(matrix.get(i, 6))) {
                    matrix.set(i, 6, bit);
                }

                if (isMinusOne(matrix.get(6, i))) {
                    matrix.set(6, i, bit);
                }
            }

            BitWriter typeInfoBits = new BitWriter();
            // Range check before building the 5-bit format value, since the mask occupies the low
            // three bits.
            if (maskPattern < 0 || maskPattern >= 8) {
                throw new RuntimeError("Invalid mask pattern");
            }
            int ecBits;
            // Maps ecLevel 1, 2, 3, 4 to the two-bit codes 1, 0, 3, 2; any other level throws
            // NullPointerException.
            switch (ecLevel) {
                case 1:
                    ecBits = 1;
                    break;
                case 2:
                    ecBits = 0;
                    break;
                case 3:
                    ecBits = 3;
                    break;
                case 4:
                    ecBits = 2;
                    break;
                default:
                    throw new NullPointerException();
            }

            // The EC code sits above the three mask bits. For example, ecLevel 1 (code 1) with
            // mask 2 gives 1<<3 | 2 = 10, binary 01010.
            int typeInfo = ecBits << 3 | maskPattern;
            typeInfoBits.appendBits(typeInfo, 5);
            // The 10-bit remainder of the 5 bits under polynomial 1335 extends them to 15 bits.
            typeInfoBits.appendBits(computeBchRemainder(typeInfo, 1335), 10);
            BitWriter maskBits = new BitWriter();
            // The 15-bit constant 21522 is XORed over the format bits, so both writers must hold
            // the same number of bits.
            maskBits.appendBits(21522, 15);
            if (typeInfoBits.size != maskBits.size) {
                throw new IllegalArgumentException("Sizes don't match");
            }
            for (int i = 0; i < typeInfoBits.bits.length; ++i) {
                typeInfoBits.bits[i] ^= maskBits.bits[i];
            }
            if (typeInfoBits.size != 15) {
                throw new RuntimeError("should not happen but we got: " + typeInfoBits.size);
            }
            // Each format bit is written twice: once at typeInfoCoordinates[i], and once in a
            // second strip. Bits 0 to 7 go to x = height-1 down to height-8 on row 8, and bits 8
            // to 14 go to y = width-7 up to width-1 on column 8. Reading from index size-1
            // downward takes the most significant bit first.
            for (int i = 0; i < typeInfoBits.size; ++i) {
                boolean bit = typeInfoBits.getBit(typeInfoBits.size - 1 - i);
                int[] coordinates = typeInfoCoordinates[i];
                matrix.set(coordinates[0], coordinates[1], bit);
                if (i < 8) {
                    matrix.set(matrix.height - i - 1, 8, bit);
                } else {
                    matrix.set(8, i - 8 + (matrix.width - 7), bit);
                }
            }

            // Only versions 7 and above carry version bits: the 6-bit version number plus a 12-bit
            // remainder under polynomial 7973, 18 bits in all.
            if (version.versionNumber >= 7) {
                BitWriter versionInfoBits = new BitWriter();
                versionInfoBits.appendBits(version.versionNumber, 6);
                versionInfoBits.appendBits(computeBchRemainder(version.versionNumber, 7973), 12);
                if (versionInfoBits.size != 18) {
                    throw new RuntimeError("should not happen but we got: " + versionInfoBits.size);
                }
                int bitIndex = 17;

                // The bits are consumed from index 17 down to 0 into a 6x3 block and mirrored
                // across the diagonal. For example, i=0, j=0 puts bit 17 at both (0, width-11) and
                // (width-11, 0).
                for (int i = 0; i < 6; ++i) {
                    for (int j = 0; j < 3; ++j) {
                        boolean bit = versionInfoBits.getBit(bitIndex);
                        --bitIndex;
                        int position = matrix.width - 11 + j;
                        matrix.set(i, position, bit);
                        matrix.set(position, i, bit);
                    }
                }
            }

            // data bits, placed in two-column strips running up and down
            int y = matrix.width - 1;
            // Data fills two-column strips from the right edge leftward; the first strip runs
            // upward (direction -1), and each following strip reverses direction.
            int bitIndex = 0;
            int direction = -1;
            for (int x = matrix.height - 1; x > 0; x -= 2) {
                // Column 6 is the vertical timing line, so from there the strips shift one left: x
                // becomes 5 (covering 5 and 4), then 3, then 1, and the last strip covers columns
                // 1 and 0.
                if (x == 6) {
                    --x;
                }
                // y is not reset per strip. The loop stops once y leaves [0, width), and the two
                // lines after it flip the direction and step y back inside; for example, the first
                // strip ends at y = -1, and the next one starts at y = 0 going down.
                for (; y >= 0 && y < matrix.width; y += direction) {
                    for (int i = 0; i < 2; ++i) {
                        int column = x - i;
                        // Only still-unset cells take data, so fixed patterns inside a strip are
                        // stepped over without consuming a bit.
                        if (isMinusOne(matrix.get(column, y))) {
                            boolean bit;
                            // After the data bits run out, the remaining free cells get false,
                            // which the mask may still flip.
                            if (bitIndex < dataBits.size) {
                                bit = dataBits.getBit(bitIndex);
                                ++bitIndex;
                            } else {
                                bit = false;
                            }

                            if (maskPattern != -1) {
                                int maskValue;
                                // A module's bit is inverted where its mask formula yields 0. For
                                // example, mask 0 at column 3, y 5 gives (5+3)&1 = 0, so that bit
                                // flips.
                                switch (maskPattern) {
                                    case 0:
                                        maskValue = (y + column) & 1;
                                        break;
                                    case 1:
                                        maskValue = y & 1;
                                        break;
                                    case 2:
                                        maskValue = column % 3;
                                        break;
                                    case 3:
                                        maskValue = (y + column) % 3;
                                        break;
                                    case 4:
                                        maskValue = (column / 3 + y / 2) & 1;
                                        break;
                                    case 5: {
                                        int product = y * column;
                                        maskValue = product % 3 + (product & 1);
                                        break;
                                    }
                                    case 6: {
                                        int product = y * column;
                                        maskValue = (product % 3 + (product & 1)) & 1;
                                        break;
                                    }
                                    case 7:
                                        maskValue = (y * column % 3 + ((y + column) & 1)) & 1;
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Invalid mask pattern: "
                                                .concat(String.valueOf(maskPattern)));
                                }
                                if (maskValue == 0) {
                                    bit ^= true;
                                }
                            }
                            matrix.set(column, y, bit);
                        }
                    }
                }
                direction = -direction;
                y += direction;
            }

            // Every data bit must have found a free cell; leftover bits mean dataBits is too long
            // for this matrix.
            if (bitIndex != dataBits.size) {
                throw new RuntimeError("Not all bits consumed: " + bitIndex + "/" + dataBits.size);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Binary polynomial division. value is shifted left by the polynomial's degree (31 minus its
     * leading zeros), then the polynomial, aligned to the remainder's top bit, is XORed in until
     * the remainder is shorter than the polynomial. For example, value 1 with polynomial 7 (binary
     * 111) starts at 4 (100); 4 ^ 7 = 3 (011) has two bits, fewer than three, so 3 is returned. A
     * value of 0 returns 0.
     */
    public static int computeBchRemainder(int value, int polynomial) {
        if (polynomial == 0) {
            throw new IllegalArgumentException("0 polynomial");
        }
        int leadingZeros = Integer.numberOfLeadingZeros(polynomial);
        int polynomialBits = 32 - leadingZeros;
        int remainder;
        for (remainder = value << 31 - leadingZeros; 32 - Integer.numberOfLeadingZeros(remainder) >= polynomialBits; remainder ^= polynomial
                << 32 - Integer.numberOfLeadingZeros(remainder) - polynomialBits) {
        }
        return remainder;
    }

    /**
     * A missing directory or a null name does nothing, and the result of delete is ignored.
     */
    public static final void deleteInstrumentFile(String name) {
        File directory = getInstrumentCacheDir();
        if (directory != null && name != null) {
            new File(directory, name).delete();
        }
    }

    /**
     * Writes 8 light cells along x at a fixed y. It throws at the first cell already set, by which
     * point the cells before it have already been written.
     */
    public static void embedVerticalSeparator(int x, int y, ByteMatrix matrix) throws RuntimeError {
        for (int i = 0; i < 8; ++i) {
            if (!isMinusOne(matrix.get(x + i, y))) {
                throw new RuntimeError();
            }

            matrix.set(x + i, y, 0);
        }

    }

    /**
     * Copies the 7x7 grid with no unset check, so it overwrites whatever the cells held.
     */
    public static void embedFinderPattern(int x, int y, ByteMatrix matrix) {
        for (int row = 0; row < 7; ++row) {
            int[] patternRow = finderPattern[row];

            for (int column = 0; column < 7; ++column) {
                matrix.set(x + column, y + row, patternRow[column]);
            }
        }

    }

    /**
     * The "instrument" folder under the cache directory of the context from OooOoO0.OooO00o() is
     * created on demand; null means it could not be created. The read, write and delete helpers
     * all go through here.
     */
    public static final File getInstrumentCacheDir() {
        File cacheDir = com.facebook.OooOoO0.OooO00o().getCacheDir();
        File directory = new File(cacheDir, "instrument");
        return !directory.exists() && !directory.mkdirs() ? null : directory;
    }

    /**
     * Writes 7 light cells along y at a fixed x and throws on any cell already set, like the
     * vertical variant.
     */
    public static void embedHorizontalSeparator(int x, int y, ByteMatrix matrix) throws RuntimeError {
        for (int i = 0; i < 7; ++i) {
            if (!isMinusOne(matrix.get(x, y + i))) {
                throw new RuntimeError();
            }

            matrix.set(x, y + i, 0);
        }

    }

    /**
     * Without the android: attribute, or when inflation fails or yields null, the result is a
     * value holding color 0. Exceptions from inflate are swallowed so a bad resource falls back
     * the same way.
     */
    public static ComplexColorValue getNamedComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        if (hasAndroidAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            // plain color int types
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColorValue(null, null, data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColorValue color = null;
            try {
                color = ComplexColorValue.inflate(resources, resourceId, theme);
            } catch (Exception e) {
            }
            if (color != null) {
                return color;
            }
        }
        return new ComplexColorValue(null, null, 0);
    }

    /**
     * Returns null when the crash shield has flagged this class, the activity or its window is
     * null, or any throwable occurs. Non-Exception throwables are handed to CrashShieldHandler
     * first, and view stays null in that case.
     */
    public static final View getRootView(Activity activity) {
        boolean crashing = CrashShieldHandler.isObjectCrashing(CameraPermissionHelper.class);
        View view = null;
        if (crashing) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        try {
            Window window = activity.getWindow();
            if (window == null) {
                return null;
            }
            view = window.getDecorView().getRootView();
        } catch (Exception e) {
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(CameraPermissionHelper.class, e);
        }
        return view;
    }

    /**
     * The NO_SEGMENT sentinel is rejected; any other value is cast without a type check, so a
     * wrong type fails with ClassCastException.
     */
    public static final Segment requireSegment(Object value) {
        if (value == Strings.NO_SEGMENT) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) value;
    }

    /**
     * Every registered handler runs, even after one throws. A throwing handler's error goes
     * straight to the thread's uncaught handler, wrapped unless it is the original exception
     * rethrown. At the end the original gets a DiagnosticContextException for the context attached
     * as suppressed, and is itself passed to the uncaught handler. That handler is therefore
     * called once at the end plus once per failing handler.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        for (ContextExceptionHandler handler : (Collection<ContextExceptionHandler>) ContextExceptionHandlers.HANDLERS) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            addSuppressed(exception, new DiagnosticContextException(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * The prefix tests are case-sensitive, since ignoreCase is false.
     */
    public static final boolean isFacebookFrame(StackTraceElement element) {

        String elementClass = element.getClassName();
        Intrinsics.checkNotNullExpressionValue(elementClass, "element.className");
        if (!StringsKt.startsWith(elementClass, "com.facebook", false)) {
            elementClass = element.getClassName();
            Intrinsics.checkNotNullExpressionValue(elementClass, "element.className");
            if (!StringsKt.startsWith(elementClass, "com.meta", false)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isFailureMarker(Object value) {
        return value == Strings.NO_SEGMENT;
    }

    /**
     * Only a null value counts as absent, so an empty attribute value still counts as present.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * -1 is the matrix's "unset" marker that buildMatrix and the separator helpers depend on.
     */
    public static boolean isMinusOne(int value) {
        boolean result = true;
        if (value != -1) {
            result = false;
        }

        return result;
    }

    /**
     * Returns true on the first build property that matches, in this order: FINGERPRINT, MODEL,
     * MANUFACTURER, then BRAND and DEVICE together. Only when none of those match does the result
     * come from PRODUCT equalling "google_sdk".
     */
    public static final boolean checkEmulator() {

        String value = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(value, "FINGERPRINT");

        boolean result;
        if (!StringsKt.startsWith(value, "generic", false) && !StringsKt.startsWith(value, "unknown", false)) {
            value = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(value, "MODEL");
            if (!StringUtils.contains(value, "google_sdk") && !StringUtils.contains(value, "Emulator") && !StringUtils.contains(value, "Android SDK built for x86")) {
                value = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(value, "MANUFACTURER");
                if (!StringUtils.contains(value, "Genymotion")) {
                    value = Build.BRAND;
                    Intrinsics.checkNotNullExpressionValue(value, "BRAND");
                    // BRAND and DEVICE must both start with "generic" to return true here;
                    // otherwise control falls through to the PRODUCT check.
                    if (StringsKt.startsWith(value, "generic", false)) {
                        value = Build.DEVICE;
                        Intrinsics.checkNotNullExpressionValue(value, "DEVICE");
                        if (StringsKt.startsWith(value, "generic", false)) {
                            result = true;
                            return result;
                        }
                    }

                    result = "google_sdk".equals(Build.PRODUCT);
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Scans frames from the top of the thread's stack, and only frames passing isFacebookFrame
     * matter. Such a frame outside the codeless and suggestedevents subpackages returns true at
     * once. Inside those subpackages, the frame is skipped only when its method starts with
     * onClick, onItemClick or onTouch, and returns true otherwise. No deciding frame means false.
     */
    public static final boolean hasExternalCaller(Thread thread) {
        StackTraceElement[] elements = thread.getStackTrace();
        if (elements != null) {
            for (StackTraceElement element : elements) {
                Intrinsics.checkNotNullExpressionValue(element, "element");
                if (isFacebookFrame(element)) {
                    String elementClass = element.getClassName();
                    Intrinsics.checkNotNullExpressionValue(elementClass, "element.className");
                    if (!StringsKt.startsWith(elementClass, "com.facebook.appevents.codeless", false)) {
                        elementClass = element.getClassName();
                        Intrinsics.checkNotNullExpressionValue(elementClass, "element.className");
                        if (!StringsKt.startsWith(elementClass, "com.facebook.appevents.suggestedevents", false)) {
                            return true;
                        }
                    }
                    String methodName = element.getMethodName();
                    Intrinsics.checkNotNullExpressionValue(methodName, "element.methodName");
                    if (StringsKt.startsWith(methodName, "onClick", false)) {
                        continue;
                    }
                    methodName = element.getMethodName();
                    Intrinsics.checkNotNullExpressionValue(methodName, "element.methodName");
                    if (StringsKt.startsWith(methodName, "onItemClick", false)) {
                        continue;
                    }
                    methodName = element.getMethodName();
                    Intrinsics.checkNotNullExpressionValue(methodName, "element.methodName");
                    if (StringsKt.startsWith(methodName, "onTouch", false)) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recursively unwraps a wildcard that has no lower bounds and exactly one upper bound, so "?
     * extends List<String>" yields List<String>, while "? super X" or any other type yields null.
     */
    public static ParameterizedType asParameterizedType(Type type) {
        if (type instanceof ParameterizedType) {
            return (ParameterizedType) type;
        }
        if (type instanceof WildcardType) {
            if (((WildcardType) type).getLowerBounds().length != 0) {
                return null;
            }
            Type[] upp = ((WildcardType) type).getUpperBounds();
            if (upp.length == 1) {
                return asParameterizedType(upp[0]);
            }
            return null;
        }
        return null;
    }

    /**
     * Without a theme, attributes resolve unstyled from resources; with one, they resolve through
     * the theme with no default style attribute or resource.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Same unwrapping rule as asParameterizedType, but stops at a TypeVariable.
     */
    public static TypeVariable asTypeVariable(Type type) {
        if (type instanceof TypeVariable) {
            return (TypeVariable) type;
        }
        if (type instanceof WildcardType) {
            if (((WildcardType) type).getLowerBounds().length != 0) {
                return null;
            }
            Type[] upp = ((WildcardType) type).getUpperBounds();
            if (upp.length == 1) {
                return asTypeVariable(upp[0]);
            }
            return null;
        }
        return null;
    }

    /**
     * After the first check, only a candidate whose raw type equals superClass's raw class is compared
     * argument by argument, recursing into each; a count mismatch fails. Any other candidate that
     * passes the first check is accepted.
     */
    public static boolean isAssignable(TypeContext context, JavaType superClass, Type candidate) {

        if (!superClass.isTypeOrSuperTypeOf(context.resolveType(candidate).getRawClass())) {
            return false;
        }
        // Wildcards such as "? extends Map<K,V>" are unwrapped here, while a non-parameterized
        // candidate is decided by the raw-class check alone.
        ParameterizedType psuper = asParameterizedType(candidate);
        if (psuper != null) {
            Type rawType = psuper.getRawType();
            if (Objects.equals(superClass.getRawClass(), rawType)) {
                Type[] typeValues = psuper.getActualTypeArguments();
                com.fasterxml.jackson.databind.type.TypeBindings typeParameters = superClass.getBindings();
                if (typeParameters.size() != typeValues.length) {
                    return false;
                }
                for (int i = 0; i < typeParameters.size(); i++) {
                    if (!isAssignable(context, typeParameters.getBoundType(i), typeValues[i])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Any failure, including a missing file or invalid JSON, deletes the file and returns null, so
     * a broken entry is not read twice.
     */
    public static final JSONObject readInstrumentJson(String type) {

        File instrumentFile = getInstrumentCacheDir();
        if (instrumentFile != null) {
            File logFile = new File(instrumentFile, type);

            try {
                String content = com.facebook.internal.Oooo0O0.Oooo0OO(new FileInputStream(logFile));
                return new JSONObject(content);
            } catch (Exception e) {
                deleteInstrumentFile(type);
                return null;
            }
        }
        return null;
    }

    /**
     * Swaps the four bytes' order: 0x12345678 becomes 0x78563412. The unsigned shifts keep sign
     * bits out of the moved bytes.
     */
    public static final int reverseIntBytes(int value) {
        return (value & 0xff) << 24 | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8 | (0xff00 & value) << 8);
    }

    /**
     * An empty array sends nothing. The reports travel as one JSON string under key, and extra
     * parameters from Oooo0O0.OooOOOO() are merged in; JSONObject.put replaces any same-named
     * entry, including key. A JSONException abandons the send silently.
     */
    public static final void sendReports(String key, JSONArray reports, com.facebook.OooOoo callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
            JSONObject extraParams = com.facebook.internal.Oooo0O0.OooOOOO();
            if (extraParams != null) {
                Iterator<String> keys = extraParams.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    params.put(name, extraParams.get(name));
                }
            }
        } catch (JSONException e) {
            return;
        }
        String ignored = com.facebook.Oooo0O0.OooOO0;
        // The request path is the value of OooOoO0.OooO0O0() followed by "/instruments", and the
        // built request is dispatched by OooO0Oo().
        com.facebook.OooO0OO.OooOoO0(null,
                String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.OooOoO0.OooO0O0()}, 1)), params,
                callback).OooO0Oo();
    }

    /**
     * The output includes causes and suppressed throwables as printStackTrace prints them; the
     * flush before reading ensures the writer's buffer has reached sw.
     */
    public static String stackTraceToString(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        String result = sw.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sw.toString()");

        return result;
    }

    /**
     * The & 0xf undoes sign extension on negative bytes. For (byte)0xAB, which is -85, -85 >> 4 is
     * -6, and masked that gives 10; the low nibble gives 11. So HEX_DIGIT_CHARS is indexed at 10
     * and 11.
     */
    public static final String byteToHex(byte b) {
        char[] digits = HexChars.HEX_DIGIT_CHARS;
        char[] result = {digits[b >> 4 & 0xf], digits[b & 0xf]};
        return new String(result);
    }

    /**
     * Replaces any existing file of that name with the UTF-8 bytes. Null arguments or a missing
     * directory do nothing, write errors are swallowed, and the stream is closed by
     * try-with-resources.
     */
    public static final void writeInstrumentFile(String type, String content) {

        File directory = getInstrumentCacheDir();
        if (directory != null && type != null && content != null) {
            File logFile = new File(directory, type);

            try (FileOutputStream stream = new FileOutputStream(logFile)) {
                byte[] bytes = content.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                stream.write(bytes);
            } catch (Exception e) {
            }
        }
    }

    public abstract CameraPermissionHelper resolveAnnotation(Annotation annotation);

    public abstract AnnotationLookup getRenderer();

    public abstract AnnotationMap getLayoutHelper();

    /**
     * Once ViewAlphaCompat has thrown NoSuchMethodError, this and every later call read the alpha
     * straight from the View.
     */
    public float getViewAlpha(View view) {
        if (useNativeAlpha) {
            try {
                return ViewAlphaCompat.getAlpha(view);
            } catch (NoSuchMethodError e) {
                useNativeAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public abstract boolean supportsAnnotation(Annotation annotation);

    /**
     * The bits cleared by & -13 (that is, ~12) hold View's VISIBLE, INVISIBLE and GONE values 0, 4
     * and 8; the new visibility is ORed in over them. For example, old flags 0x18 with visibility
     * 4 gives 0x10 | 4 = 0x14. Access failures leave the view unchanged.
     */
    public void setViewVisibilityFlags(View view, int visibility) {
        if (!viewFlagsResolved) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            viewFlagsResolved = true;
        }

        if (viewFlagsField != null) {
            try {
                int oldViewFlags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, visibility | oldViewFlags & -13);
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * On the first NoSuchMethodError the alpha is still applied through View in the same call, so
     * the requested value is not lost.
     */
    public void setViewAlpha(View view, float alpha) {
        if (useNativeAlpha) {
            try {
                ViewAlphaCompat.setAlpha(view, alpha);
            } catch (NoSuchMethodError e) {
                useNativeAlpha = false;
                view.setAlpha(alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }

    public abstract void writeBytes(int position, byte[] bytes, int count);

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged
        // whatever its checked type, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
