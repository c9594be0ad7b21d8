/*
 * Shows the progresslayout view in a titleless dialog with the ads_back background that neither
 * the back key nor an outside touch can dismiss.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public class CustomProgressDialog extends DialogFragment
{
	/**
	 * DialogFragment needs a public no-argument constructor so the system can recreate it after a
	 * configuration change.
	 */
	public CustomProgressDialog()
	{
		// Empty constructor is required for DialogFragment
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.progresslayout, container);
		
		getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ads_back);
		getDialog().setCancelable(false);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
        return view;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
	}

}
