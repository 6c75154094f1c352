package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.schoolbag.bean.Voice;
import com.valmetor.schoolbag.view.widget.AnimationImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.location.LocationService;

/**
 * All rows share one static MediaPlayer. A click starts that row's voice, and a background task
 * reports progress through handler.
 */
public class VoiceListAdapter extends BaseListAdapter<Voice> implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener
{
	private final int statusHeard = 1;
	private final int stateSecond = 2;
	/**
	 * Static, so constructing another adapter replaces the player for every listener and task.
	 */
	public static MediaPlayer player;
	private SimpleDateFormat dateFormat;
	ProgressBar progressBar;
	Handler handler = new ProgressHandler(this);

	public VoiceListAdapter(Context context)
	{
		super(context);
		this.initPlayer();
	}

	public static MediaPlayer getPlayer()
	{
		return player;
	}

	public static void setPlayer(MediaPlayer player)
	{
		VoiceListAdapter.player = player;
	}

	/**
	 * Playback starts in onPrepared. The completion listener is installed per click, not here.
	 */
	private void initPlayer()
	{
		try
		{
			player = new MediaPlayer();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnBufferingUpdateListener(this);
			player.setOnPreparedListener(this);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View createView(int position, View view, ViewGroup viewGroup)
	{
		if (view == null)
		{
			view = inflater.inflate(com.valmetor.schoolbag.R.layout.item_voice_list, null);
		}

		final Voice voice = getItems().get(position);
		final AnimationImageView playback = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.playback_voice_list_item);

		final TextView addressText = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.text_voice_list_item);
		final ImageView unheardMark = ViewHolder.findCachedView(view,
				com.valmetor.schoolbag.R.id.btn_voice_list_item);
		final TextView timeText = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.position_voice_list_item);
		final LinearLayout show_voice_ll = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.show_voice_ll_voice_list_item);
		// addressText remembers the voice it shows, so that an address arriving after the row was
		// recycled for another voice is dropped.
		addressText.setTag(voice);
		if (voice.getLatitude() != null && voice.getLongitude() != null)
		{
			// The address arrives asynchronously and is written into this row's addressText view.
			final LocationService locationService=new LocationService();
			// 根据经纬度获取地理位置
			locationService.reverseGeocode(new LatLonPoint(voice.getLatitude(), voice.getLongitude()),
					new AddressTextCallback(this, addressText, voice));
		} else
		{
			addressText.setText("");
		}

		// createTime must be epoch milliseconds as a decimal string, or parseLong throws. "HH" is
		// the 24-hour field, as the text has no am/pm marker.
		if (!TextUtils.isEmpty(voice.getCreateTime()))
		{
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			timeText.setText(dateFormat.format(new Date(Long.parseLong(voice
					.getCreateTime()))));
		}

		// Status 1 selects one playback icon and every other status the other. Only status 0 shows
		// unheardMark.
		if (voice.getStatus() == statusHeard)
		{
			playback.setImageResource(com.valmetor.schoolbag.R.drawable.played);
		} else
		{
			playback.setImageResource(com.valmetor.schoolbag.R.drawable.play);
		}
		if (voice.getStatus() == 0)
		{
			unheardMark.setVisibility(View.VISIBLE);
		} else
		{
			unheardMark.setVisibility(View.INVISIBLE);
		}
		// A fresh listener on each bind makes a reused row play its current item.
		playback.setOnClickListener(new VoiceClickListener(this, playback, show_voice_ll, voice));

		return view;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		mp.start();
		// Duration is in milliseconds, so 95,400 gives a max of 95 seconds.
		progressBar.setMax(mp.getDuration() / 1000);
		new Thread(new PlaybackProgressTask(this)).start();
	}

	/**
	 * reset returns the player to idle so the next source can be set. This method is not
	 * registered in initPlayer.
	 */
	@Override
	public void onCompletion(MediaPlayer mp)
	{
		mp.reset();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent)
	{

	}

}
