package adapter;

import android.widget.TextView;

import com.valmetor.schoolbag.bean.Voice;

import app.location.AddressCallback;

/**
 * Writes the address result into the text view it was built with, while that view still shows the
 * voice it was asked for.
 */
class AddressTextCallback implements AddressCallback
{
	final VoiceListAdapter owner;
	private final TextView textView;
	private final Voice voice;

	AddressTextCallback(VoiceListAdapter voiceListAdapter, TextView textView, Voice voice)
	{
		owner = voiceListAdapter;
		this.textView = textView;
		this.voice = voice;
	}

	@Override
	public void onAddress(String address)
	{
		if (textView.getTag() == voice)
		{
			textView.setText(address);
		}
	}
}
