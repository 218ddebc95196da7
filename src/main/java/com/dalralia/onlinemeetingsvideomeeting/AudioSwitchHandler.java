package com.dalralia.onlinemeetingsvideomeeting;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Chooses the audio route of a call (speaker, earpiece, wired headset or Bluetooth) and tells the
 * listener when the route or the set of available routes changes. State 3 means running; the
 * start-up steps live in MainApplication.
 */
public final class AudioSwitchHandler {
    public final Context context;
    public final AudioManager audioManager;
    public int state;
    public SimpleCallback listener;
    public boolean hasWiredHeadset;
    public AudioDevice selectedDevice = AudioDevice.NONE;
    public AudioDevice userSelectedDevice = AudioDevice.NONE;
    public final Set<AudioDevice> audioDevices = new HashSet<>();
    public final BluetoothHelper bluetoothHelper;
    public final com.facebook.internal.OooO0Oo headsetReceiver;

    public AudioSwitchHandler(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.bluetoothHelper = new BluetoothHelper(context);
        this.headsetReceiver = new com.facebook.internal.OooO0Oo(this);
    }

    /**
     * Rebuilds the available set and picks the route: the user's choice when it is still
     * available, else wired headset, then Bluetooth, then earpiece, then speaker.
     */
    public void updateAudioDeviceState() {
        Set<AudioDevice> available = new HashSet<>();
        if (bluetoothHelper.connected) {
            available.add(AudioDevice.BLUETOOTH);
        }
        if (hasWiredHeadset) {
            available.add(AudioDevice.WIRED_HEADSET);
        } else {
            available.add(AudioDevice.SPEAKER_PHONE);
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                available.add(AudioDevice.EARPIECE);
            }
        }
        boolean listChanged = !available.equals(audioDevices);
        audioDevices.clear();
        audioDevices.addAll(available);

        AudioDevice next;
        if (userSelectedDevice != AudioDevice.NONE && available.contains(userSelectedDevice)) {
            next = userSelectedDevice;
        } else if (available.contains(AudioDevice.WIRED_HEADSET)) {
            next = AudioDevice.WIRED_HEADSET;
        } else if (available.contains(AudioDevice.BLUETOOTH)) {
            next = AudioDevice.BLUETOOTH;
        } else if (available.contains(AudioDevice.EARPIECE)) {
            next = AudioDevice.EARPIECE;
        } else {
            next = AudioDevice.SPEAKER_PHONE;
        }
        if (next != selectedDevice || listChanged) {
            selectedDevice = next;
            audioManager.setSpeakerphoneOn(next == AudioDevice.SPEAKER_PHONE);
            if (listener != null) {
                listener.onAudioDeviceChanged(selectedDevice, Collections.unmodifiableSet(new HashSet<>(audioDevices)));
            }
        }
    }

    /**
     * Tracks whether a Bluetooth headset is connected.
     */
    public static final class BluetoothHelper {
        private final Context context;
        public boolean connected;

        BluetoothHelper(Context context) {
            this.context = context;
        }

        /**
         * Reads the headset profile state once; without an adapter or permission it stays off.
         */
        public void start() {
            try {
                BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
                connected = adapter != null
                        && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
            } catch (SecurityException e) {
                connected = false;
            }
        }
    }
}
