/*
 * Plays a video from the URL passed in the "charurl" intent extra, in a VideoView with a
 * MediaController and a header bar overlay. onCreate binds the views through getView, then wires
 * the touch, info and prepared listeners, and a spinner shows while the stream buffers. A Runnable
 * on the shared Handler hides the header every TIME ms. It is posted in onResume and removed in
 * onPause, so the loop runs only while the screen is in the foreground.
 */
package cn.com.seldarel.zlvod.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.seldarel.zlvod.R;
import cn.com.seldarel.zlvod.widget.CustomVideoView;

public class VideoPlayActivity extends Activity implements
		View.OnClickListener {
    
	private CustomVideoView video_Movie;
	private String videoUrl;
	private View include;
	private TextView commHeadTitle;
	private Button commHeadBackBtn;
	private int TIME = 5000 ; 
	ProgressBar char_progress;
	Handler handler = new Handler();

	
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		// getExtras() requires the launching intent to carry extras; the URL is read from the
		// "charurl" string.
		videoUrl = getIntent().getExtras().getString("charurl");
		System.out.println(videoUrl + "===");
		// Must run before the player setup below, which uses video_Movie, include and
		// char_progress.
		getView();
		MediaController mediaController=new MediaController(this);
		mediaController.setAnchorView(video_Movie);
		video_Movie.setMediaController(mediaController);
		video_Movie.setVideoURI(Uri.parse(videoUrl));
		video_Movie.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Each touch toggles the header overlay; returning false leaves the event
				// unconsumed, so the VideoView still handles it as well.
				if (include.getVisibility() == View.GONE) {
					include.setVisibility(View.VISIBLE);
				}else{
					include.setVisibility(View.GONE);
				}
				return false;
			}
		});
		video_Movie.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				// Buffering start shows the spinner; at buffering end it is hidden only if
				// playback is running, so it stays visible when the player is not playing.
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
					char_progress.setVisibility(View.VISIBLE);
				}else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
					if (mp.isPlaying()) {
					char_progress.setVisibility(View.GONE);
					}
				}
				return true;
			}
		});

		video_Movie.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Hides the spinner once the stream is ready to play.
				char_progress.setVisibility(View.GONE);
				
			}
		});
		
	}

	// Periodically hides the header overlay
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			try {
				if (include.getVisibility() == View.VISIBLE) {
					include.setVisibility(View.GONE);
				}
				// Reposts itself every TIME ms, so the loop runs until onPause removes it and onResume
				// starts it again.
				handler.postDelayed(this, TIME);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("exception...");
			}

		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resumes playback on each return to the foreground, including the first one after
		// onCreate.
		if (video_Movie != null) {
			video_Movie.start();
		}
		// Starts the auto-hide loop: the first check runs 5000 ms after the screen shows.
		handler.postDelayed(runnable, TIME);
	}

	@Override
	protected void onPause() {
		video_Movie.pause();
		// Stops the hide loop so it does not keep reposting while the screen is paused.
		handler.removeCallbacks(runnable);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Releases the player when the screen is destroyed.
		video_Movie.stopPlayback();
		super.onDestroy();
	}

	
	private void getView() {
		video_Movie = findViewById(R.id.video_Movie);
		include = findViewById(R.id.include);
		commHeadBackBtn = findViewById(R.id.button_activityBack);
		commHeadTitle = findViewById(R.id.textView_activityTitle);
		// The header title is left blank on this screen.
		commHeadTitle.setText("");
		commHeadBackBtn.setOnClickListener(this);
		char_progress = findViewById(R.id.char_progress);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_activityBack:
			this.finish();
			break;

		default:
			break;
		}

	}
}
