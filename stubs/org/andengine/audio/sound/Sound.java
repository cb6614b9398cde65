// Stand-in for AndEngine's Sound: plays through the SoundPool and, in place of a speaker, logs
// (tag "Sound") which sound it plays and at what volume.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private final String mName;
	private float mVolume = 1;

	public Sound(final SoundManager pSoundManager, final int pSoundID, final String pName) {
		this.mSoundManager = pSoundManager;
		this.mSoundID = pSoundID;
		this.mName = pName;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public void play() {
		this.mSoundManager.getSoundPool().play(this.mSoundID, this.mVolume, this.mVolume, 1, 0, 1);
		Log.i("Sound", "play " + this.mName + " at volume " + this.mVolume);
	}
}
