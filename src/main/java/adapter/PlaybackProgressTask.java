package adapter;

import android.os.Bundle;
import android.os.Message;

/**
 * Polls the shared player on its own thread. It posts progress as what=1 messages aimed at the
 * adapter's current progress bar.
 */
class PlaybackProgressTask implements Runnable
{
	final VoiceClickListener clickListener;
	boolean playing;

	PlaybackProgressTask(VoiceClickListener clickListener)
	{
		this.clickListener = clickListener;
		playing = true;
	}

	@Override
	public void run()
	{
		// 持续轮询播放进度，循环不会退出
		while (true)
		{
			if (VoiceListAdapter.player.isPlaying())
			{
				Message msg = clickListener.owner.handler.obtainMessage();
				msg.obj = clickListener.owner.progressBar;
				Bundle bundle = new Bundle();
				// Milliseconds to whole seconds to match the bar's max; for example, 12,700
				// becomes 12.
				bundle.putInt("data", VoiceListAdapter.player.getCurrentPosition() / 1000);
				msg.what = 1;
				msg.setData(bundle);
				clickListener.owner.handler.sendMessage(msg);
				continue;
			}
			playing = false;
		}
	}
}
