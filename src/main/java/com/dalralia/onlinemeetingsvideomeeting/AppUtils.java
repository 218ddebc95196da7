/*
 * Collects static Android helpers and a stateless implementation of four callback and encoder
 * interfaces. For native libraries, getApkPaths lists the base APK and then its splits, and
 * findNativeLibAbis and findNativeLibraryEntry scan those zips for lib/<abi>/<name> entries.
 * isSensitiveField decides whether a TextView holds private data from its input type, its text and
 * the Luhn check in isCardNumber, and ClassBlocklist guards every test. sendCrashReports loads
 * stored reports, keeps the valid ones and sends at most five. The instance methods pack four
 * input values into three characters, choose a barcode writer by format, resolve an executor and
 * log audio-track errors.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class AppUtils implements ResultCallback3, BufferEncoder, BarcodeWriter, JavaAudioDeviceModule.AudioTrackErrorCallback {
    /**
     * The class declares no instance fields, so these instances carry no state; isSensitiveField
     * uses this one as the receiver whose ClassBlocklist status gates each test.
     */
    public static final AppUtils defaultInstance = new AppUtils();
    public static final AppUtils alternateInstance = new AppUtils();
    public static final AppUtils thirdInstance = new AppUtils();
    public static final AppUtils fourthInstance = new AppUtils();

    /**
     * APKs are searched in getApkPaths order, and within each APK the names in strArr are tried in
     * order, so earlier entries win. The first hit returns a MeetingHelper2 holding the ZipFile
     * and entry, and the ZipFile is not closed on that path. An APK that fails to open five times
     * is skipped, and one without a match is closed. Null means no APK had the library.
     */
    public static MeetingHelper2 findNativeLibraryEntry(Context context, String[] strArr, String str, ListenerHolder listenerHolder) {
        for (String str2 : getApkPaths(context)) {
            ZipFile zipFile = null;
            // Opening the APK is tried up to five times before it is skipped
            for (int i = 0; i < 5; i++) {
                try {
                    zipFile = new ZipFile(new File(str2), ZipFile.OPEN_READ);
                } catch (IOException unused) {
                    continue;
                }
                break;
            }
            if (zipFile != null) {
                for (int i2 = 0; i2 < 5; i2++) {
                    for (String str3 : strArr) {
                        // On Android the separator is '/', so abi "arm64-v8a" and str "libfoo.so"
                        // give lib/arm64-v8a/libfoo.so.
                        String str4 = "lib" + File.separatorChar + str3 + File.separatorChar + str;
                        ListenerHolder.logFormatted("Looking for %s in APK %s...", new Object[]{str4, str2});
                        ZipEntry entry = zipFile.getEntry(str4);
                        if (entry != null) {
                            MeetingHelper2 result = new MeetingHelper2(7, zipFile, entry);
                            return result;
                        }
                    }
                }
                try {
                    // Runs only when this APK had no match; a failure while closing is ignored.
                    zipFile.close();
                } catch (IOException unused) {
                }
            }
        }
        return null;
    }

    /**
     * Accepts null and swallows IOException, so a failed close never reaches the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    // Packs up to four 6-bit values into up to three 8-bit characters
    public static String decodeQuadChars(StringBuilder sb) {
        int length = sb.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        int charAt = sb.charAt(0);
        int charAt2 = length >= 2 ? sb.charAt(1) : 0;
        int charAt3 = length >= 3 ? sb.charAt(2) : 0;
        int charAt4 = length >= 4 ? sb.charAt(3) : 0;
        // Each value is expected to fit in 6 bits. For the values 1, 2, 3 and 4, packed is 270532,
        // which splits into the bytes 0x04, 0x20 and 0xC4.
        int packed = (charAt << 18) + (charAt2 << 12) + (charAt3 << 6) + charAt4;
        StringBuilder sb2 = new StringBuilder(3);
        // One value yields one byte, two values yield two, and three or four yield three, so the
        // zero padding from missing values never becomes a byte of its own.
        sb2.append((char) ((packed >> 16) & 255));
        if (length >= 2) {
            sb2.append((char) ((packed >> 8) & 255));
        }
        if (length >= 3) {
            sb2.append((char) (packed & 255));
        }
        return sb2.toString();
    }

    /**
     * Collects the name of every directory directly under lib/ that holds an entry named str,
     * across all APKs. The capture group cannot contain a separator, so deeper paths do not match.
     * The HashSet removes duplicates across APKs and leaves the array order unspecified. APKs that
     * fail to open are skipped, and no match gives an empty array.
     */
    public static String[] findNativeLibAbis(Context context, String str) {
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + str);
        HashSet hashSet = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException unused) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    hashSet.add(matcher.group(1));
                }
            }
            closeQuietly(zipFile);
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * Tests run in this order: password input or transformation, card number, person name, postal
     * address, phone, and finally e-mail input type or e-mail-shaped text. The first positive test
     * returns true. A test is skipped when ClassBlocklist.isDisabled(defaultInstance) holds. A
     * Throwable inside a test is reported and counts as not sensitive, so the later tests still
     * run. A non-TextView, a disabled class or a failure outside the tests gives false.
     */
    public static final boolean isSensitiveField(View view) {
        if (ClassBlocklist.isDisabled(AppUtils.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            AppUtils secureAnalyzer = defaultInstance;
            TextView textView = (TextView) view;
            boolean sensitive = false;
            // Password input
            if (!ClassBlocklist.isDisabled(secureAnalyzer)) {
                try {
                    // A field masked by PasswordTransformationMethod counts even when its input
                    // type is not 128.
                    sensitive = textView.getInputType() == 128 || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable th) {
                    ClassBlocklist.reportFailure(secureAnalyzer, th);
                    sensitive = false;
                }
            }
            if (sensitive || secureAnalyzer.isCardNumber(textView)) {
                return true;
            }
            // Person name input
            if (!ClassBlocklist.isDisabled(secureAnalyzer)) {
                try {
                    sensitive = textView.getInputType() == 96;
                } catch (Throwable th) {
                    ClassBlocklist.reportFailure(secureAnalyzer, th);
                    sensitive = false;
                }
            }
            if (sensitive) {
                return true;
            }
            // Postal address input
            if (!ClassBlocklist.isDisabled(secureAnalyzer)) {
                try {
                    sensitive = textView.getInputType() == 112;
                } catch (Throwable th) {
                    ClassBlocklist.reportFailure(secureAnalyzer, th);
                    sensitive = false;
                }
            }
            if (sensitive) {
                return true;
            }
            // Phone input
            if (!ClassBlocklist.isDisabled(secureAnalyzer)) {
                try {
                    sensitive = textView.getInputType() == 3;
                } catch (Throwable th) {
                    ClassBlocklist.reportFailure(secureAnalyzer, th);
                    sensitive = false;
                }
            }
            if (sensitive) {
                return true;
            }
            // E-mail input, or text that looks like an e-mail address
            if (!ClassBlocklist.isDisabled(secureAnalyzer)) {
                try {
                    if (textView.getInputType() == 32) {
                        sensitive = true;
                    } else {
                        // Fields of other input types still count when their current text is a
                        // non-empty e-mail address; null or empty text does not.
                        String text = TextHelper.getText(textView);
                        sensitive = text != null && text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
                    }
                } catch (Throwable th) {
                    ClassBlocklist.reportFailure(secureAnalyzer, th);
                    sensitive = false;
                }
            }
            return sensitive;
        } catch (Throwable th) {
            ClassBlocklist.reportFailure(AppUtils.class, th);
            return false;
        }
    }

    /**
     * The base sourceDir comes first, followed by the split directories in their given order. Null
     * or empty splits give a one-element array, and two splits give three elements.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] strArr = applicationInfo.splitSourceDirs;
        if (strArr == null || strArr.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] strArr2 = new String[strArr.length + 1];
        strArr2[0] = applicationInfo.sourceDir;
        System.arraycopy(strArr, 0, strArr2, 1, strArr.length);
        return strArr2;
    }

    /**
     * Returns at once when the static check on its first line is true. Otherwise it loads each
     * file that the filter accepts from the instrument cache directory as InstrumentData, keeps
     * the valid ones and sorts them with ReportComparator(1).
     */
    public static void sendCrashReports() {
        if (com.facebook.internal.Oooo0O0.OooOoOO()) {
            return;
        }
        File crashDir = CameraPermissionHelper.getInstrumentCacheDir();
        // A missing directory or a failed listing both become an empty array, and sendReports is
        // then still called with an empty JSONArray.
        File[] listFiles = crashDir == null ? new File[0] : crashDir.listFiles(new com.facebook.internal.Oooo00o(5));
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList(listFiles.length);
        for (File file : listFiles) {
            arrayList.add(InstrumentDataLoader.load(file));
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            InstrumentData crashReport = (InstrumentData) it.next();
            if (crashReport.isValid()) {
                arrayList2.add(crashReport);
            }
        }
        List sortByPriority = CollectionsKt.sortedWith(arrayList2, new ReportComparator(1));
        JSONArray jSONArray = new JSONArray();
        // At most five reports are sent
        IntIterator it2 = RangesKt.until(0, Math.min(sortByPriority.size(), 5)).iterator();
        while (it2.hasNext()) {
            jSONArray.put(sortByPriority.get(it2.nextInt()));
        }
        // The callback receives the whole sorted list, including any reports beyond the five that
        // were sent.
        CameraPermissionHelper.sendReports("crash_reports", jSONArray, new com.facebook.OooO0oO(sortByPriority, 3));
    }

    /**
     * The three audio-track callbacks only log under LogTags.TAG; the start-error one also logs
     * the error code.
     */
    @Override
    public void onWebRtcAudioTrackError(String errorMessage) {
        AppLog.log(LogTags.TAG, "onWebRtcAudioTrackError: %s", errorMessage);
    }

    @Override
    public void onWebRtcAudioTrackInitError(String errorMessage) {
        AppLog.log(LogTags.TAG, "onWebRtcAudioTrackInitError: %s", errorMessage);
    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
        AppLog.log(LogTags.TAG, "onWebRtcAudioTrackStartError: %s. %s", errorCode, errorMessage);
    }

    /**
     * Reads characters for as long as this mode stays selected. Values 32 to 63 are kept as they
     * are, 64 to 94 are shifted down to 0 to 30, and any other character goes to
     * MediaCodecPresets.throwIllegalCharacter. Every four collected values are written as three
     * characters through decodeQuadChars. After the loop, the tail appends value 31 and then
     * writes the leftover group, writes nothing, or rewinds position so that another mode encodes
     * the rest.
     */
    @Override
    public void encode(MessageBuffer messageBuffer) {
        StringBuilder sb = new StringBuilder();
        String message = messageBuffer.input;
        StringBuilder output = messageBuffer.output;
        while (messageBuffer.hasMoreInput()) {
            char readByte = (char) messageBuffer.readChar();
            // For example, '5' (53) passes unchanged, 'A' (65) becomes 1, and 'a' (97) is
            // rejected.
            if (readByte < ' ' || readByte > '?') {
                if (readByte < '@' || readByte > '^') {
                    MediaCodecPresets.throwIllegalCharacter(readByte);
                    throw null;
                }
                readByte = (char) (readByte - '@');
            }
            sb.append(readByte);
            messageBuffer.position++;
            if (sb.length() >= 4) {
                output.append(decodeQuadChars(sb));
                sb.delete(0, 4);
                // The mode is checked only at group boundaries, so a switch never splits a group.
                // After a switch, sb is empty and the tail sees only the terminator.
                if (MediaCodecPresets.selectEncodingMode(message, messageBuffer.position, 4) != 4) {
                    messageBuffer.state = 0;
                    break;
                }
            }
        }
        // Terminator value that ends this mode
        sb.append((char) 31);
        try {
            int length = sb.length();
            if (length == 0) {
                return;
            }
            // When only the terminator remains, nothing is written if the rest of the input fits
            // and at most two symbols are free. Capacity is first grown for the current output,
            // and by one more symbol if the rest does not fit.
            if (length == 1) {
                messageBuffer.ensureCapacity(output.length());
                int available = messageBuffer.window.capacity - output.length();
                int remaining = message.length() - messageBuffer.skipAtEnd - messageBuffer.position;
                if (remaining > available) {
                    messageBuffer.ensureCapacity(output.length() + 1);
                    available = messageBuffer.window.capacity - output.length();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int restCount = length - 1;
            String encoded = decodeQuadChars(sb);
            // Example: input ending in "AB" leaves 1, 2 and 31 in sb, so restCount is 2 and
            // encoded has three characters. If at least three symbols are free after growing
            // capacity by two, all three are written here; otherwise position steps back by 2 and
            // the window is cleared.
            boolean encodeRestElsewhere = !messageBuffer.hasMoreInput() && restCount <= 2;
            if (restCount <= 2) {
                messageBuffer.ensureCapacity(output.length() + restCount);
                if (messageBuffer.window.capacity - output.length() >= 3) {
                    messageBuffer.ensureCapacity(output.length() + encoded.length());
                    encodeRestElsewhere = false;
                }
            }
            if (encodeRestElsewhere) {
                // Step back so the remaining characters are encoded in another mode
                messageBuffer.window = null;
                messageBuffer.position -= restCount;
            } else {
                output.append(encoded);
            }
        } finally {
            // state returns to 0 on every path: after writing, after the early return and after
            // the rewind.
            messageBuffer.state = 0;
        }
    }

    /**
     * Fetches the Executor registered under ExecutorQualifier and wraps it in a new ExecutorHolder
     * on every call.
     */
    @Override
    public Object resolve(ResolveRequest componentResolver) {
        Executor blockingExecutor = (Executor) componentResolver.get(new ClassPair(ExecutorQualifier.class, Executor.class));
        return new ExecutorHolder(blockingExecutor);
    }

    /**
     * Chooses a writer from the value of MessageFormatter.minusOne(i) and passes the same
     * arguments on to it. The values 9, 12 and 13, and any value with no case, throw
     * IllegalArgumentException naming the format. Several cases share SizedEncoder or
     * BufferedEncoder and differ only in the constructor argument.
     */
    @Override
    public BarcodeMatrix encode(String str, int i, EnumMap enumMap) {
        BarcodeWriter sizedEncoder;
        switch (MessageFormatter.minusOne(i)) {
            case 0:
                sizedEncoder = new DefaultEncoder();
                break;
            case 1:
                sizedEncoder = new FormatEncoder();
                break;
            case 2:
                sizedEncoder = new SizedEncoder(2);
                break;
            case 3:
                sizedEncoder = new SizedEncoder(3);
                break;
            case 4:
                sizedEncoder = new SizedEncoder(1);
                break;
            case 5:
                sizedEncoder = new DataMatrixEncoder();
                break;
            case 6:
                sizedEncoder = new BufferedEncoder(1);
                break;
            case 7:
                sizedEncoder = new EanWriter(0);
                break;
            case 8:
                sizedEncoder = new SizedEncoder(0);
                break;
            case 10:
                sizedEncoder = new ChunkEncoder();
                break;
            case 11:
                sizedEncoder = new QrCodeEncoder();
                break;
            case 14:
                sizedEncoder = new ConnectCallback(17);
                break;
            case 15:
                sizedEncoder = new BufferedEncoder(2);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(MessageFormatter.barcodeFormatName(i)));
        }
        return sizedEncoder.encode(str, i, enumMap);
    }

    // Luhn check on a 12 to 19 digit number, ignoring whitespace
    public boolean isCardNumber(TextView textView) {
        boolean z = false;
        if (ClassBlocklist.isDisabled(this)) {
            return false;
        }
        try {
            // All whitespace is stripped first, so "4111 1111 1111 1111" is checked as 16 digits.
            // If the text is null the matcher throws, and the catch turns that into false.
            String normalized = Pattern.compile("\\s").matcher(TextHelper.getText(textView)).replaceAll("");
            int length = normalized.length();
            if (length < 12 || length > 19) {
                return false;
            }
            int i = 0;
            int i2 = 0;
            // i2 flips on each step, so every second digit counted from the right is doubled, and
            // a doubled value above 9 becomes its digit sum: 7 gives 14, which gives 5.
            for (int i3 = length - 1; i3 > -1; i3--) {
                int charAt = normalized.charAt(i3);
                if (!Character.isDigit(charAt)) {
                    return false;
                }
                int digit = Character.digit(charAt, 10);
                if (digit < 0) {
                    throw new IllegalArgumentException("Char " + ((char) charAt) + " is not a decimal digit");
                }
                if (i2 != 0) {
                    int i4 = digit * 2;
                    digit = i4 > 9 ? (i4 % 10) + 1 : i4;
                }
                i += digit;
                i2 ^= 1;
            }
            // For 4111111111111111 the sum is 8 from the undoubled ones, 14 from the seven doubled
            // ones and 8 from the doubled leading 4, giving 30, so the check passes.
            if (i % 10 == 0) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            ClassBlocklist.reportFailure(this, th);
            return false;
        }
    }
}
