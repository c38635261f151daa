/*
 * Runs a background-erase editor on the bitmap left in AppUtils.editBitmap. A task posted to the
 * main layout scales that bitmap to the layout's size and places it in a MagicEraseView, with a
 * second, hidden MagicEraseView stacked behind it. The bottom buttons switch the main view between
 * zoom, manual, auto and restore modes through setMODE and setEditable, and show the matching seek
 * bars, whose listeners feed offset, radius and threshold into the view. Save writes the result to
 * AppUtils.editBitmap and the static finalBitmap and returns RESULT_OK. Restore and Manual first
 * show a full-screen ad if one is ready, and apply their mode only when it closes.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import popsicle.pparrow.photoframe.djphotoeditor.R;

import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.AppUtils;
import unnamed.ImageScaler;
import unnamed.ImageTouchListener;
import unnamed.InterstitialHelper;
import unnamed.MagicEraseView;

public class EraseActivity extends Activity implements View.OnClickListener {
	/**
	 * Static copy of the saved result, written on Save next to AppUtils.editBitmap. Being static,
	 * it outlives this activity.
	 */
	public static Bitmap finalBitmap;
	public LinearLayout autoLayout;
	private ImageView autoImage;
	private TextView autoLabel;
	private FrameLayout bottomLayer;
	private ImageView backButton;
	/**
	 * The editable view. It is created in setupEditor, so every handler that touches it assumes
	 * the posted setup has already run.
	 */
	private MagicEraseView mainView;
	public LinearLayout manualLayout;
	private ImageView manualImage;
	private TextView manualLabel;
	private SeekBar manualSeekBar;
	private RelativeLayout mainLayout;
	private LinearLayout offsetSeekLayout;
	/**
	 * Stacked under mainView in mode 5 and never editable. It is made visible only in restore
	 * mode.
	 */
	private MagicEraseView overlayView;
	private ImageView redoButton;
	public LinearLayout restoreLayout;
	private ImageView restoreImage;
	private TextView restoreLabel;
	private ImageView saveButton;
	 /**
	  * Banner taken from the layout. It is paused, resumed and destroyed along with the activity.
	  */
	 AdView adView;
	private SeekBar radiusSeekBar;
	private ImageView undoButton;
	public LinearLayout zoomLayout;
	private SeekBar thresholdSeekBar;
	private ImageView zoomImage;
	private TextView zoomLabel;
	/**
	 * Full-screen ad used by Restore and Manual. Each of those clicks installs a close listener
	 * that reloads the ad and applies the mode.
	 */
	InterstitialHelper fullScreenAd;
	private SeekBar autoSeekBar;
	private LinearLayout thresholdSeekLayout;
	/**
	 * Interstitial shown after Save. Its listener reloads it on each dismissal.
	 */
	private InterstitialAd interstitialAd;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ereseactivity);
		// Ads are set up before the views. initViews only posts the editor setup, so the image
		// appears after onCreate returns.
		setupBannerAd();
		setupInterstitialAd();
		setupFullScreenAd();
		initViews();
	}

	private void initViews() {
		this.backButton = findViewById(R.id.iv_Back);
		backButton.setOnClickListener(this);

		this.saveButton = findViewById(R.id.iv_save);
		saveButton.setOnClickListener(this);

		this.zoomLayout = findViewById(R.id.iv_Zoom);
		zoomLayout.setOnClickListener(this);

		this.restoreLayout = findViewById(R.id.iv_Restore);
		restoreLayout.setOnClickListener(this);

		this.autoLayout = findViewById(R.id.iv_Auto);
		autoLayout.setOnClickListener(this);

		this.manualLayout = findViewById(R.id.iv_Manual);
		manualLayout.setOnClickListener(this);

		this.redoButton = findViewById(R.id.iv_Redo);
		redoButton.setOnClickListener(this);

		this.undoButton = findViewById(R.id.iv_Undo);
		undoButton.setOnClickListener(this);

		this.offsetSeekLayout = findViewById(R.id.lay_offset_seek);
		this.radiusSeekBar = findViewById(R.id.radius_seekbar);
		this.manualSeekBar = findViewById(R.id.offset_seekbar);

		this.thresholdSeekLayout = findViewById(R.id.lay_threshold_seek);
		this.thresholdSeekBar = findViewById(R.id.threshold_seekbar);
		this.autoSeekBar = findViewById(R.id.offset_seekbar1);

		// One listener instance serves both offset bars, so whichever bar moves writes the same
		// mainView offset.
		OffsetSeekListener offsetSeekListener = new OffsetSeekListener();
		autoSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
		manualSeekBar.setOnSeekBarChangeListener(offsetSeekListener);

		this.mainLayout = findViewById(R.id.main_rel);
		// Deferred through post so that setupEditor reads the layout's width and height after it
		// has been measured, rather than during onCreate.
		mainLayout.post(new InitEditorTask());

		// These listeners are attached before the posted setup runs. That way the setProgress
		// calls there reach them and push the starting values into mainView.
		radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener());
		thresholdSeekBar
				.setOnSeekBarChangeListener(new ThresholdSeekListener());

		this.restoreImage = findViewById(R.id.image_restore);
		this.restoreLabel = findViewById(R.id.ttrestore);
		this.zoomImage = findViewById(R.id.image_zoom);
		this.zoomLabel = findViewById(R.id.ttzoom);
		this.autoImage = findViewById(R.id.image_auto);
		this.autoLabel = findViewById(R.id.ttauto);
		this.manualImage = findViewById(R.id.image_manual);
		this.manualLabel = findViewById(R.id.tt_manual);

		this.bottomLayer = findViewById(R.id.bootmlayer);
	}

	private void setupEditor(Bitmap bitmap) {
		// mainView must exist before the setProgress calls below, because those fire listeners
		// that call into it.
		this.mainView = new MagicEraseView(this);
		this.overlayView = new MagicEraseView(this);
		this.mainView
				.setImageBitmap(ImageScaler.scale(bitmap,
						this.mainLayout.getWidth(),
						this.mainLayout.getHeight()));

		this.mainView.setEditable(false);
		this.mainView.setMODE(0);
		this.mainView.invalidate();
		// Through the listeners (when each value changes), these give offset 500 - 300 = 200,
		// radius 18 + 10 = 28 and threshold 20 + 10 = 30.
		this.manualSeekBar.setProgress(500);
		this.radiusSeekBar.setProgress(18);
		this.thresholdSeekBar.setProgress(20);

		RelativeLayout relativeLayout = findViewById(R.id.main_rel_parent);
		// Pins main_rel_parent to the size it has at this moment, so the editor area keeps those
		// dimensions.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				relativeLayout.getWidth(), relativeLayout.getHeight());

		// Clearing the views and resetting the scale leaves one unzoomed pair of views, however
		// often setup runs.
		this.mainLayout.removeAllViews();
		this.mainLayout.setScaleX(1.0F);
		this.mainLayout.setScaleY(1.0F);
		// Because it is added first, overlayView sits under mainView in the layout's drawing
		// order.
		this.mainLayout.addView(this.overlayView);
		this.mainLayout.addView(this.mainView);
		relativeLayout.setLayoutParams(params);
		this.overlayView.setMODE(5);
		this.overlayView.setEditable(false);
		this.mainView.invalidate();
		this.overlayView.setVisibility(View.GONE);
	}

	public void onClick(View view) {
		final Animation animationDown = new TranslateAnimation(0.0F, 0.0F, 0.0F, 200.0F);
		// Slides the bottom layer up 200 pixels into place. With setFillAfter it stays there once
		// the animation ends.
		final Animation animationUp = new TranslateAnimation(0.0F, 0.0F, 200.0F, 0.0F);
		switch (view.getId()) {
		case R.id.iv_Redo:
			// The dialog cannot be cancelled and stays up for about half a second. The thread
			// posts redo to the UI thread, sleeps 500 ms, then dismisses the dialog.
			final ProgressDialog redoProgress = ProgressDialog.show(this, "",
					getString(R.string.redoing) + "...", true);
			redoProgress.setCancelable(false);
			new Thread(new Runnable() {
				public void run() {
					try {
						runOnUiThread(new RedoTask());
						Thread.sleep(500);
					} catch (Exception e) {
						e.printStackTrace();
					}
					redoProgress.dismiss();
				}

				class RedoTask implements Runnable {
					public void run() {
						// The edit itself runs on the UI thread, because mainView is a view.
						EraseActivity.this.mainView.redo();
					}
				}
			}).start();
			break;
		case R.id.iv_Undo:
			// Same pattern as redo, with undo posted to the UI thread instead.
			final ProgressDialog undoProgress = ProgressDialog.show(this, "",
					getString(R.string.undoing) + "...", true);
			undoProgress.setCancelable(false);
			new Thread(new Runnable() {
				public void run() {
					try {
						runOnUiThread(new UndoTask());
						Thread.sleep(500);
					} catch (Exception e) {
						e.printStackTrace();
					}
					undoProgress.dismiss();
				}

				class UndoTask implements Runnable {
					public void run() {
						EraseActivity.this.mainView.undo();
					}
				}
			}).start();
			break;

		case R.id.iv_Zoom:
			this.hideSeekBars();
			this.overlayView.setVisibility(View.GONE);
			this.mainView.setEditable(false);
			// In zoom mode, touches go to ImageTouchListener on the layout while the view is not
			// editable. The other modes set this listener back to null.
			this.mainLayout.setOnTouchListener(new ImageTouchListener());
			this.mainView.setMODE(0);
			this.mainView.invalidate();
			break;

		case R.id.iv_Restore:
			// If the full-screen ad is ready it is shown, and the switch to restore mode waits for
			// onAdClosed below. Otherwise the same steps run right away.
			if (fullScreenAd.isLoaded()) {

				fullScreenAd.show();
			} else {
				this.hideSeekBars();
				this.overlayView.setVisibility(View.VISIBLE);
				// Maps the current offset back to bar progress, the inverse of OffsetSeekListener.
				// For example, offset 200 gives progress 500.
				this.manualSeekBar.setProgress(300 + this.mainView.getOffset());
				this.offsetSeekLayout.setVisibility(View.VISIBLE);
				animationUp.setDuration(500);
				animationUp.setFillAfter(true);
				this.bottomLayer.startAnimation(animationUp);
				this.mainView.setEditable(true);
				// Removing the layout's touch listener lets touches reach the editable mainView.
				this.mainLayout.setOnTouchListener(null);
				this.mainView.setMODE(4);
				this.mainView.invalidate();

			}

			// Installed on every Restore click, replacing any earlier listener, including one set
			// by Manual. On close it reloads the ad and then applies restore mode.
			fullScreenAd.setAdListener(new AdListenerAdapter() {
				public void onAdClosed() {
					super.onAdClosed();

					fullScreenAd.loadAd(new AdRequest.Builder()
							.build());
					hideSeekBars();
					overlayView.setVisibility(View.VISIBLE);
					manualSeekBar.setProgress(300 + mainView.getOffset());
					offsetSeekLayout.setVisibility(View.VISIBLE);
					animationUp.setDuration(500);
					animationUp.setFillAfter(true);
					bottomLayer.startAnimation(animationUp);
					mainView.setEditable(true);
					mainLayout.setOnTouchListener(null);
					mainView.setMODE(4);
					mainView.invalidate();
				}

			});

			break;

		case R.id.iv_Manual:
			// Same ad-first flow as Restore, but in mode 1 with the lower view hidden.
			if (fullScreenAd.isLoaded()) {
				fullScreenAd.show();
			} else {
				this.hideSeekBars();
				this.overlayView.setVisibility(View.GONE);
				this.manualSeekBar.setProgress(300 + this.mainView.getOffset());
				this.mainView.setEditable(true);
				this.mainLayout.setOnTouchListener(null);
				this.mainView.setMODE(1);
				this.mainView.invalidate();
				this.offsetSeekLayout.setVisibility(View.VISIBLE);
				animationUp.setDuration(500);
				animationUp.setFillAfter(true);
				this.bottomLayer.startAnimation(animationUp);

			}

			// Replaces any listener set by Restore, so a closing ad applies whichever mode was
			// clicked last.
			fullScreenAd.setAdListener(new AdListenerAdapter() {
				public void onAdClosed() {
					super.onAdClosed();

					fullScreenAd.loadAd(new AdRequest.Builder()
							.build());
					hideSeekBars();
					overlayView.setVisibility(View.GONE);
					manualSeekBar.setProgress(300 + mainView.getOffset());
					mainView.setEditable(true);
					mainLayout.setOnTouchListener(null);
					mainView.setMODE(1);
					mainView.invalidate();
					offsetSeekLayout.setVisibility(View.VISIBLE);
					animationUp.setDuration(500);
					animationUp.setFillAfter(true);
					bottomLayer.startAnimation(animationUp);
				}

			});
			break;
			
		// Auto shows no ad. It opens the threshold bar group and seeds its offset bar from the
		// shared offset.
		case R.id.iv_Auto:
			this.hideSeekBars();
			this.overlayView.setVisibility(View.GONE);
			this.autoSeekBar.setProgress(300 + this.mainView.getOffset());
			this.thresholdSeekLayout.setVisibility(View.VISIBLE);
			animationUp.setDuration(500);
			animationUp.setFillAfter(true);
			this.bottomLayer.startAnimation(animationUp);
			this.mainView.setEditable(true);
			this.mainLayout.setOnTouchListener(null);
			this.mainView.setMODE(2);
			this.mainView.invalidate();
			break;

		case R.id.iv_Back:
			this.hideSeekBars();
			this.overlayView.setVisibility(View.GONE);
			// Finishing without setResult returns RESULT_CANCELED to the caller.
			this.finish();
			break;

		case R.id.iv_save:
			// Shared values are written before finish, so the caller can read them once it
			// resumes.
			AppUtils.saveQuality = 100;
			this.hideSeekBars();
			// getFinalBitmap is called twice, once for each shared slot.
			AppUtils.editBitmap = this.mainView.getFinalBitmap();
			finalBitmap = this.mainView.getFinalBitmap();
			this.overlayView.setVisibility(View.GONE);
			setResult(RESULT_OK);
			finish();
			// Runs after finish and shows the interstitial only if it has loaded.
			showInterstitialAd();
			break;
		}
	}

	/**
	 * Hides both seek-bar groups. Each mode that needs one shows it again after this call.
	 */
	private void hideSeekBars() {
		this.offsetSeekLayout.setVisibility(View.GONE);
		this.thresholdSeekLayout.setVisibility(View.GONE);
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	class InitEditorTask implements Runnable {
		public void run() {
			// The caller must put the image in AppUtils.editBitmap before starting this activity.
			EraseActivity.this.setupEditor(AppUtils.editBitmap);
		}
	}

	class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Progress is shifted by 300, so progress 300 means offset 0, progress 0 means -300,
			// and progress 500 means +200.
			EraseActivity.this.mainView.setOffset(progress - 300);
			EraseActivity.this.mainView.invalidate();

		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// The radius is 10 at progress 0; the starting progress of 18 gives 28.
			EraseActivity.this.mainView.setRadius(progress + 10);
			EraseActivity.this.mainView.invalidate();
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Only stores the threshold and requests no redraw. Progress 20 maps to 30.
			EraseActivity.this.mainView
					.setThreshold(seekBar.getProgress() + 10);
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    private void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads so that a later Save can find a loaded ad.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

	/**
	 * Loaded once here. Later loads happen in the close listeners installed by Restore and Manual.
	 */
	private void setupFullScreenAd() {
		fullScreenAd = new InterstitialHelper(this);
		fullScreenAd.setAdUnitId(getString(R.string.interstitial_full_screen));

		// Load FullScreeenAds
		AdRequest adRequest = new AdRequest.Builder().build();
		fullScreenAd.loadAd(adRequest);
	}

	private void setupBannerAd() {
		// Initiate a generic request to load it with an ad
		adView = findViewById(R.id.mAdView);
		// With no network the banner is hidden and never asked to load.
		if (AppUtils.isNetworkAvailable(getApplicationContext())) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} else {
			adView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onPause() {
		// The banner follows the activity's pause, resume and destroy. The null checks cover a
		// layout without mAdView.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		
		// The Facebook interstitial is released along with the banner before super.onDestroy.
		if (interstitialAd != null)
            interstitialAd.destroy();
		super.onDestroy();
	}
}
