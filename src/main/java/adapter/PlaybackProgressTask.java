package adapter;

import android.os.Bundle;
import android.os.Message;

/**
 * Polls the shared player on its own thread once playback has started. It posts progress as what=1
 * messages aimed at the adapter's current progress bar.
 */
class PlaybackProgressTask implements Runnable
{
	final VoiceListAdapter owner;
	boolean playing;

	PlaybackProgressTask(VoiceListAdapter owner)
	{
		this.owner = owner;
		playing = true;
	}

	@Override
	public void run()
	{
		// 每秒轮询一次播放进度；播放结束、被重置或播放器被释放后退出
		try
		{
			while (VoiceListAdapter.player.isPlaying())
			{
				Message msg = owner.handler.obtainMessage();
				msg.obj = owner.progressBar;
				Bundle bundle = new Bundle();
				// Milliseconds to whole seconds to match the bar's max; for example, 12,700
				// becomes 12.
				bundle.putInt("data", VoiceListAdapter.player.getCurrentPosition() / 1000);
				msg.what = 1;
				msg.setData(bundle);
				owner.handler.sendMessage(msg);
				Thread.sleep(1000);
			}
		} catch (IllegalStateException | InterruptedException e)
		{
			// isPlaying throws once the screen has released the player.
		}
		playing = false;
	}
}
