package adapter;

import android.widget.TextView;

import app.location.AddressCallback;

/**
 * Writes each address result straight into the text view it was built with.
 */
class AddressTextCallback implements AddressCallback
{
	final VoiceListAdapter owner;
	private final TextView textView;

	AddressTextCallback(VoiceListAdapter voiceListAdapter, TextView textView)
	{
		owner = voiceListAdapter;
		this.textView = textView;
	}

	@Override
	public void onAddress(String address)
	{
		textView.setText(address);
	}
}
