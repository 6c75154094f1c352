/*
 * Handler that applies UI updates according to the message code. Code 1 sets a ProgressBar's
 * progress from the int stored under "data". Code 2 stops an AnimationImageView's animation and
 * shows the play drawable. Any other code is ignored.
 */
package adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.view.widget.AnimationImageView;

class ProgressHandler extends Handler
{
	final VoiceListAdapter owner;

	ProgressHandler(VoiceListAdapter voiceListAdapter)
	{
		// The no-argument Handler constructor binds to the creating thread's looper, so the
		// adapter must be built on the UI thread for these view updates to run there.
		super();
		owner = voiceListAdapter;
	}

	@Override
	public void dispatchMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			((ProgressBar) msg.obj).setProgress(msg.getData().getInt("data"));
			break;
		case 2:
			((AnimationImageView) msg.obj).clearAnimation();
			((AnimationImageView) msg.obj)
					.setImageDrawable(owner.context
							.getResources()
							.getDrawable(R.drawable.play));
			break;
		}
	}
}
