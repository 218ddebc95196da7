/*
 * Handles a tap on an audio-output option in a dialog during a call. It maps the tapped option's
 * label to an AudioDevice, passes that route and a TrackHolder from MeetingHelper to the call's
 * applyRoute, and then refreshes the option list. activityType 0 casts the activity to
 * MultyCallActivity and uses its static meetingManager; any other value casts it to
 * OnlyOneCallActivity and uses meetingSession. After routing, a new listener is stored in
 * MeetingHelper.audioDeviceListener and is fed the current device state straight away.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.DialogInterface;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.webrtc.ThreadUtils;

public final class AudioDeviceClickListener implements DialogInterface.OnClickListener {
	public final BaseActivity activity;
	public final ArrayList<LeaveOption> devices;
	public final OptionsAdapter adapter;
	public final int activityType;

	public AudioDeviceClickListener(BaseActivity activity, ArrayList<LeaveOption> devices,
									OptionsAdapter adapter, int activityType) {
		this.activity = activity;
		this.devices = devices;
		this.adapter = adapter;
		this.activityType = activityType;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		AudioDevice route = null;
		switch (activityType) {
			case 0:
				MultyCallActivity multyCallActivity = (MultyCallActivity) activity;
				// The label must match one of the four strings exactly. Any other label leaves
				// route null and micEnabled untouched, and applyRoute then receives null.
				switch (devices.get(i).label) {
					case "Speaker phone":
						MultyCallActivity.micEnabled = true;
						route = AudioDevice.SPEAKER_PHONE;
						break;
					case "Bluetooth":
						MultyCallActivity.micEnabled = true;
						route = AudioDevice.BLUETOOTH;
						break;
					case "Earpiece":
						route = AudioDevice.EARPIECE;
						MultyCallActivity.micEnabled = true;
						break;
					case "Wired headset":
						MultyCallActivity.micEnabled = true;
						route = AudioDevice.WIRED_HEADSET;
						break;
				}
				TrackHolder trackReference = MeetingHelper.getTrackHolder(multyCallActivity);

				MultyCallActivity.meetingManager.applyRoute(route, trackReference);

				// register the activity for audio device changes and report the current state
				DeviceChangeListener deviceListener = new DeviceChangeListener(multyCallActivity, 10);
				MeetingHelper.audioDeviceListener = deviceListener;
				AudioSwitchHandler ac = MeetingHelper.audioSwitch;
				AudioDevice selectedRoute = ac.selectedDevice;
				// checkIsOnMainThread throws when called off the main thread. The device list is
				// copied into a new HashSet and wrapped read-only, so the listener gets a snapshot
				// that it cannot change.
				ThreadUtils.checkIsOnMainThread();
				deviceListener.onAudioDeviceChanged(selectedRoute, Collections.unmodifiableSet(new HashSet<>(ac.audioDevices)));
				adapter.notifyDataSetChanged();
				break;
			default:
				OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) activity;
				// This is the same mapping as the multi-call branch, applied to
				// OnlyOneCallActivity's static flag and its meetingSession.
				switch (devices.get(i).label) {
					case "Speaker phone":
						OnlyOneCallActivity.micEnabled = true;
						route = AudioDevice.SPEAKER_PHONE;
						break;
					case "Bluetooth":
						OnlyOneCallActivity.micEnabled = true;
						route = AudioDevice.BLUETOOTH;
						break;
					case "Earpiece":
						OnlyOneCallActivity.micEnabled = true;
						route = AudioDevice.EARPIECE;
						break;
					case "Wired headset":
						OnlyOneCallActivity.micEnabled = true;
						route = AudioDevice.WIRED_HEADSET;
						break;
				}

				TrackHolder singleCallTrackHolder = MeetingHelper.getTrackHolder(onlyOneCallActivity);
				OnlyOneCallActivity.meetingSession.applyRoute(route, singleCallTrackHolder);

				// register the activity for audio device changes and report the current state
				FontRequestInfo singleCallListener = new FontRequestInfo(onlyOneCallActivity, 11);
				MeetingHelper.audioDeviceListener = singleCallListener;
				AudioSwitchHandler audioController = MeetingHelper.audioSwitch;
				AudioDevice singleCallRoute = audioController.selectedDevice;
				ThreadUtils.checkIsOnMainThread();
				singleCallListener.onAudioDeviceChanged(singleCallRoute, Collections.unmodifiableSet(new HashSet<>(audioController.audioDevices)));
				adapter.notifyDataSetChanged();
				break;
		}
	}
}
