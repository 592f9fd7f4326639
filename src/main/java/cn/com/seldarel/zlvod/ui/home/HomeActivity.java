/*
 * Home fragment with five category images. Tapping one builds a URL from ZlvodAPI.ZLVOD_URL plus
 * "Android/" plus a per-category suffix and opens it in HomeWebViewActivity through the
 * "webviewUrl" bundle key.
 */
package cn.com.seldarel.zlvod.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.api.ZlvodAPI;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

@SuppressLint("NewApi")
public class HomeActivity extends BaseFragment{
	@BindView(id = R.id.imageviewBack)
	ImageView imageviewBack;
	
	@BindView(id = R.id.fragment_webview)
	WebView fragment_webview;
	
	/**
	 * click = true routes taps on these five images to widgetClick.
	 */
	@BindView(click = true,id=R.id.ImageView_Young_children)
	ImageView iv_Young_children;
	@BindView(click = true,id=R.id.ImageView_Science)
	ImageView iv_Science;
	@BindView(click = true,id=R.id.ImageView_Talent)
	ImageView iv_Talent;
	@BindView(click = true,id=R.id.ImageView_Character)
	ImageView iv_Character;
	@BindView(click = true,id=R.id.ImageView_Cecurity)
	ImageView iv_Cecurity;
	@BindView(id = R.id.char_progress)
	ProgressBar char_progress;

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View view = inflater.inflate(R.layout.activity_home, container, false);
		return view;
		
	}

	
	@Override
	protected void widgetClick(View v) {
		// Each case adds one path suffix; for example, the Science image gives ZLVOD_URL +
		// "Android/an_cs".
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.ImageView_Young_children:
			bundle.putString("webviewUrl", ZlvodAPI.ZLVOD_URL+"Android/"+"an_cl");
			break;
		case R.id.ImageView_Science:
			bundle.putString("webviewUrl", ZlvodAPI.ZLVOD_URL+"Android/"+"an_cs");
			break;
		case R.id.ImageView_Talent:
			bundle.putString("webviewUrl", ZlvodAPI.ZLVOD_URL+"Android/"+"an_tw");
			break;
		case R.id.ImageView_Character:
			bundle.putString("webviewUrl", ZlvodAPI.ZLVOD_URL+"Android/"+"an_dc");
			break;
		case R.id.ImageView_Cecurity:
			bundle.putString("webviewUrl", ZlvodAPI.ZLVOD_URL+"Android/"+"an_se");
			break;

		default:
			break;
		}
		// The page is launched after the switch for whichever view was clicked, carrying the
		// bundle built above.
		showActivity(getActivity(), HomeWebViewActivity.class, bundle);
		super.widgetClick(v);
	}

}
