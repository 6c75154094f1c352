/*
 * Completion listener that keeps a reference to the voice click listener that created it and does
 * nothing when playback finishes.
 */
package adapter;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
	final VoiceClickListener owner;

	PlaybackCompletionListener(VoiceClickListener voiceClickListener)
	{
		owner = voiceClickListener;
	}

	@Override
	public void onCompletion(MediaPlayer arg0)
	{
	}
}
