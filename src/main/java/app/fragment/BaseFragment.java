package app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
	
	protected FragmentToActivity callbackActivity;
	
	@Override
	public void onAttach(Activity activity) {
		// The host activity must implement FragmentToActivity. Any other activity fails here with
		// ClassCastException, before super.onAttach runs.
		try {
			callbackActivity = (FragmentToActivity) activity;
		} catch (Exception e) {
			throw new ClassCastException(activity.toString()
					+ " must implement FragmentToActivity");
		}
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
