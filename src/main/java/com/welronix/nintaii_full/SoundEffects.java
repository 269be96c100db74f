/*
 * Plays short sound effects through a SoundPool and background music through a MediaPlayer, keyed
 * by resource id. addSound or addLoopSound must load a resource before play or playLoop looks up
 * its pool id, and each play records the returned stream id so stop can silence it.
 * initMusicPlayer must run before playMusic. release frees both players and sets the released
 * flag.
 */
package com.welronix.nintaii_full;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;

public class SoundEffects {
	protected Context context;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	// resource id to the stream id of its latest play, which setLoop and setVolume take
	private HashMap<Integer, Integer> streamMap = new HashMap<Integer, Integer>();
	private MediaPlayer musicPlayer;
	public boolean released = false;

	protected SoundEffects(int activeSounds, Context context) {
		this.context = context;
		// The pool allows activeSounds plus 20 simultaneous streams on the music audio stream.
		soundPool = new SoundPool(activeSounds + 20, AudioManager.STREAM_MUSIC, 40);
		soundPoolMap = new HashMap<Integer, Integer>();
	}

	public void addLoopSound(int soundResource) {
		int poolId = soundPool.load(context, soundResource, 1);
		soundPoolMap.put(soundResource, poolId);
		soundPool.setLoop(poolId, -1);
	}

	public void addSound(int soundResource) {
		int poolId = soundPool.load(context, soundResource, 1);
		soundPoolMap.put(soundResource, poolId);
		soundPool.setLoop(poolId, 1);
	}

	public void initMusicPlayer(int musicResource) {
		musicPlayer = MediaPlayer.create(ConcreteApplication.instance, musicResource);
	}

	public void play(int soundResource) {
		// The stored volume is a percentage, so 50 becomes 0.5, used for both left and right
		// channels.
		float volume = RMSStore.soundVolume / 100.0f;
		Log.i("SoundEffects", "Playing: " + soundResource);
		// Unboxing fails with a NullPointerException for a resource never passed to addSound or
		// addLoopSound.
		int poolId = soundPoolMap.get(soundResource);
		soundPool.setLoop(poolId, 1);
		streamMap.put(soundResource, soundPool.play(poolId, volume, volume, 1, 0, 1.0f));
	}

	public void playLoop(int soundResource) {
		float volume = RMSStore.soundVolume / 100.0f;
		int poolId = soundPoolMap.get(soundResource);
		soundPool.setLoop(poolId, -1);
		// A loop count of -1 repeats the stream until stop silences it.
		streamMap.put(soundResource, soundPool.play(poolId, volume, volume, 1, -1, 1.0f));
	}

	public void playMusic() {
		musicPlayer.setLooping(true);
		// Rewinding first makes every call start the music from the beginning.
		musicPlayer.seekTo(0);
		musicPlayer.start();
	}

	public void release() {
		released = true;
		if(soundPool != null) soundPool.release();
		// Called before release because stopMusic still queries the player's playing state.
		stopMusic();
		if(musicPlayer != null) musicPlayer.release();
	}

	public void stop(int soundResource) {
		int streamId;

		// an id never played unboxes null and throws; stopping it is then a no-op
		try {
			streamId = streamMap.get(soundResource);
		} catch (Exception e) {
			return;
		}

		// The stream is muted and its looping ended rather than stopped outright.
		soundPool.setLoop(streamId, 0);
		soundPool.setVolume(streamId, 0, 0);
	}

	public void stopMusic() {
		if (musicPlayer != null && musicPlayer.isPlaying()) {
			musicPlayer.pause();
			musicPlayer.seekTo(0);
		}
	}
}
