package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Voice;
import com.valmetor.schoolbag.view.widget.AnimationImageView;

/**
 * One progress bar exists across the whole list. Each click replaces it with a new bar inside this
 * row, then plays this voice.
 */
class VoiceClickListener implements View.OnClickListener
{
	final VoiceListAdapter owner;
	private final AnimationImageView playback;
	private final LinearLayout show_voice_ll;
	private final Voice voice;

	VoiceClickListener(VoiceListAdapter voiceListAdapter,
			AnimationImageView playback, LinearLayout show_voice_ll,
			Voice voice)
	{
		owner = voiceListAdapter;
		this.playback = playback;
		this.show_voice_ll = show_voice_ll;
		this.voice = voice;
	}

	@Override
	public void onClick(final View v)
	{
		playback.playAnimation(R.drawable.his_record);

		LinearLayout.LayoutParams vpLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The old bar is hidden and dropped, so progress messages only reach the new one.
		if (owner.progressBar != null)
		{
			owner.progressBar.setVisibility(View.GONE);
			show_voice_ll.removeView(owner.progressBar);
			owner.progressBar = null;
		}
		owner.progressBar = new ProgressBar(owner.context, null,
				android.R.attr.progressBarStyleHorizontal);
		owner.progressBar.setLayoutParams(vpLayoutParams);
		show_voice_ll.addView(owner.progressBar);

		try
		{
			// setDataSource is legal only in the idle state, hence reset first. prepareAsync returns
			// at once, so a stream buffers off the UI thread; the adapter's onPrepared then starts
			// playback, sets the bar's max and starts the progress task.
			VoiceListAdapter.player.reset();
			VoiceListAdapter.player.setDataSource(voice.getVoiceUrl());
			VoiceListAdapter.player.prepareAsync();
		} catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		} catch (IllegalStateException e)
		{
			e.printStackTrace();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Set after the try, so it is installed even when preparation failed.
		VoiceListAdapter.player.setOnCompletionListener(new PlaybackCompletionListener(this));

		playback.playAnimation(R.drawable.his_record);
	}

}
