package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class Base45Codec implements SessionListener, MarkerInterface, MessageEncoder, SampleParser, BufferEncoder, PurchasesUpdatedListener, PurchasesResponseListener, OpenHelperFactory {
    public static final Base45Codec defaultInstance = new Base45Codec();
    public static boolean enabled = false;
    public static final Base45Codec primaryInstance = new Base45Codec();
    public static final Base45Codec secondaryInstance = new Base45Codec();
    public static final Base45Codec sharedInstance = new Base45Codec();

    public static TimedSample createDefaultPolicy(WebRtcAudioErrorListener iceCandidateMessage) {
        return new TimedSample(
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                new SampleSource(8),
                new MediaFlags(true, false, false),
                10.0d,
                1.2d,
                60
        );
    }

    // Packs the first three values of toEncode into two output characters
    public static void encodeTriplet(MessageBuffer buffer, StringBuilder toEncode) {
        int i = toEncode.charAt(1) * 40 + toEncode.charAt(0) * 1600 + toEncode.charAt(2) + 1;
        String enc = new String(new char[]{
                (char) (i / 256),
                (char) (i % 256)
        });
        buffer.output.append(enc);
        toEncode.delete(0, 3);
    }

    public void encodeRemainder(MessageBuffer buffer, StringBuilder toEncode) {
        int minimumBufferSpace = (toEncode.length() / 3) << 1;
        int remaining = toEncode.length() % 3;
        int currentSize = buffer.output.length() + minimumBufferSpace;
        buffer.ensureCapacity(currentSize);
        int outputBufferSpace = buffer.window.capacity - currentSize;
        if (remaining == 2) {
            toEncode.append((char) 0);
            while (toEncode.length() >= 3) {
                encodeTriplet(buffer, toEncode);
            }
            if (buffer.hasMoreInput()) {
                buffer.writeChar('þ');
            }
        } else if (outputBufferSpace != 1 || remaining != 1) {
            if (remaining != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }
            while (toEncode.length() >= 3) {
                encodeTriplet(buffer, toEncode);
            }
            if (outputBufferSpace > 0 || buffer.hasMoreInput()) {
                buffer.writeChar('þ');
            }
        } else {
            while (toEncode.length() >= 3) {
                encodeTriplet(buffer, toEncode);
            }
            if (buffer.hasMoreInput()) {
                buffer.writeChar('þ');
            }
            buffer.position--;
        }
        buffer.state = 0;
    }

    @Override
    public TimedSample parse(WebRtcAudioErrorListener resolver, JSONObject rawValue) {
        return Base45Codec.createDefaultPolicy(resolver);
    }

    @Override
    public void onStart(BillingResult billingResult, List list) {

    }

    @Override
    public void encode(MessageBuffer buffer) {
        StringBuilder toEncode = new StringBuilder();
        while (buffer.hasMoreInput()) {
            char ch = buffer.readChar();
            buffer.position++;
            int remaining = encodeChar(ch, toEncode);
            int minimumBufferSpace = (toEncode.length() / 3) << 1;
            int currentSize = buffer.output.length() + minimumBufferSpace;
            buffer.ensureCapacity(currentSize);
            int outputBufferSpace = buffer.window.capacity - currentSize;
            if (!buffer.hasMoreInput()) {
                // Step back over trailing characters that would not fit the remaining space
                StringBuilder temp = new StringBuilder();
                if (toEncode.length() % 3 == 2 && (outputBufferSpace < 2 || outputBufferSpace > 2)) {
                    int end = toEncode.length();
                    toEncode.delete(end - remaining, end);
                    buffer.position--;
                    remaining = encodeChar(buffer.readChar(), temp);
                    buffer.window = null;
                }
                while (toEncode.length() % 3 == 1 && (remaining <= 3 && outputBufferSpace != 1 || remaining > 3)) {
                    int end = toEncode.length();
                    toEncode.delete(end - remaining, end);
                    buffer.position--;
                    remaining = encodeChar(buffer.readChar(), temp);
                    buffer.window = null;
                }
                break;
            }
            if (toEncode.length() % 3 != 0) {
                continue;
            }
            if (MediaCodecPresets.selectEncodingMode(buffer.input, buffer.position, getBlockSize()) != getBlockSize()) {
                buffer.state = 0;
                break;
            }
        }
        encodeRemainder(buffer, toEncode);
    }

    public int getBlockSize() {
        return 1;
    }

    public int encodeChar(char c, StringBuilder out) {
        if (c == ' ') {
            out.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            out.append((char) (c - 44));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            out.append((char) (c - 51));
            return 1;
        } else if (c < ' ') {
            out.append((char) 0);
            out.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            out.append((char) 1);
            out.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            out.append((char) 1);
            out.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            out.append((char) 1);
            out.append((char) (c - 'E'));
            return 2;
        } else if (c < '`' || c > 127) {
            out.append("\u0001\u001e");
            return 2 + encodeChar((char) (c - 128), out);
        } else {
            out.append((char) 2);
            out.append((char) (c - '`'));
            return 2;
        }
    }

    @Override
    public void onEnd(BillingResult billingResult, List list) {

    }

    @Override
    public void logFormatted(int level, String tag, String fmt, Object... args) {
        if (fmt != null && fmt.length() != 0) {
            String tr = Log.getStackTraceString(null);
            String msg2;
            if (tr.length() == 0) {
                Object[] copy = Arrays.copyOf(args, args.length);
                msg2 = String.format(fmt, Arrays.copyOf(copy, copy.length));
            } else {
                Object[] copy = Arrays.copyOf(args, args.length);
                msg2 = ValueFormatUtils.concat(String.format(fmt, Arrays.copyOf(copy, copy.length)), "\n", tr);
            }

            Log.println(level, tag, msg2);
        }
    }

    @Override
    public OpenHelper create(OpenHelperConfig configuration) {
        return new OpenHelperImpl(configuration.context, configuration.name, configuration.helper, configuration.enableWal);
    }
}
