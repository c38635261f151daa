package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import popsicle.pparrow.photoframe.djphotoeditor.R;

import com.makeramen.roundedimageview.RoundedImageView;
import unnamed.FrameAdapter;
import unnamed.AutoContrastFilter;
import unnamed.StripeFilter;
import unnamed.BigBrotherFilter;
import unnamed.GrayscaleFilter;
import unnamed.ColorStripeFilter;
import unnamed.BlockPrintFilter;
import unnamed.BrickFilter;
import unnamed.BrightnessContrastFilter;
import unnamed.SolarizeFilter;
import unnamed.ColorQuantizeFilter;
import unnamed.ColorToneFilter;
import unnamed.EdgeFilter;
import unnamed.FeatherFilter;
import unnamed.FillPatternFilter;
import unnamed.ExposureFilter;
import unnamed.GammaFilter;
import unnamed.GaussianBlurFilter;
import unnamed.ColorMatrices;
import unnamed.HslModifyFilter;
import unnamed.ImageFilter;
import unnamed.IllusionFilter;
import unnamed.ImageData;
import unnamed.InvertFilter;
import unnamed.ColorSwapFilter;
import unnamed.MirrorFilter;
import unnamed.MosaicFilter;
import unnamed.PixelMosaicFilter;
import unnamed.OilPaintFilter;
import unnamed.RadialDistortionFilter;
import unnamed.PixelateFilter;
import unnamed.NeonFilter;
import unnamed.MonitorFilter;
import unnamed.LensFlareFilter;
import unnamed.LightFilter;
import unnamed.NightVisionFilter;
import unnamed.NoiseFilter;
import unnamed.OldPhotoFilter;
import unnamed.SingleColorFilter;
import unnamed.PosterizeFilter;
import unnamed.RainbowFilter;
import unnamed.RaiseFrameFilter;
import unnamed.RectMatrixFilter;
import unnamed.ReflectionFilter;
import unnamed.ReliefFilter;
import unnamed.SaturationFilter;
import unnamed.ChannelInvertFilter;
import unnamed.SepiaFilter;
import unnamed.SharpFilter;
import unnamed.ShiftFilter;
import unnamed.SmashColorFilter;
import unnamed.SupernovaFilter;
import unnamed.ThreeDGridFilter;
import unnamed.ThresholdFilter;
import unnamed.TileReflectionFilter;
import unnamed.TintFilter;
import unnamed.VideoFilter;
import unnamed.VignetteFilter;
import unnamed.VintageFilter;
import unnamed.WaterWaveFilter;
import unnamed.XRadiationFilter;
import unnamed.YcbCrLinearFilter;
import unnamed.EffectView;
import unnamed.AppConstants;
import unnamed.FallbackUri;
import unnamed.ImageTouchListener;
import unnamed.PermissionHelper;
import unnamed.AppUtils;
import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.InterstitialHelper;

/**
 * Editing screen; most tools require currentBitmap to be non-null and otherwise only show a
 * "Choose Image First" toast.
 */
public class EditActivity extends Activity{
	 String lastChoice;
	   /**
	    * Created and loaded in loadInterstitialAd, reloaded by its listener after each dismissal,
	    * and destroyed in onDestroy.
	    */
	   private InterstitialAd interstitialAd;
	
	    /**
	     * Index into AppConstants.frameResources taken from the "data" extra; it must be inside
	     * that array's bounds or onCreate throws ArrayIndexOutOfBoundsException.
	     */
	    int imageIndex;
	    /**
	     * Drawing cache of frameMain, captured in the save and share tasks' onPreExecute on the UI
	     * thread and compressed later in their background step.
	     */
	    Bitmap exportBitmap;
	    /**
	     * The PNG most recently written by SaveTask or ShareTask; it is set in the background step
	     * and read in onPostExecute, which AsyncTask runs after doInBackground has finished.
	     */
	    File savedFile;
	    Gallery gallery;
	    CardView galleryCard;
	    /**
	     * Content URI for tempPhotoFile that the camera app writes into.
	     */
	    Uri cameraUri;
	    /**
	     * The photo being edited. ApplyFilterTask reads it as input and does not reassign it, so
	     * each filter starts from this bitmap rather than from the previous filter's output; only
	     * a crop result (request 4) replaces it.
	     */
	    Bitmap currentBitmap;
	    /**
	     * Shared target for the camera capture and for the copy of a library pick; its path is
	     * what CropActivity receives.
	     */
	    File tempPhotoFile;
	    ImageView mainImage;
	    ImageView eraserButton;
	    RelativeLayout photoSortLayout;
	    RelativeLayout saveLayout;
	    private FrameLayout frameMain;
	    private StickerView stickerView;
	    BitmapStickerIcon closeIcon;
	    BitmapStickerIcon scaleIcon;
	    BitmapStickerIcon flipIcon;
	    ImageView cropImage;
	    RelativeLayout editContainer;
	    EffectView effectView;
	    ImageView effectButton;
	    ImageView brightnessButton;
	    ImageView frameButton;
	    ImageView frameImage;
	    /**
	     * Gallery position of the chosen frame, used directly as an index into
	     * AppConstants.frameResources.
	     */
	    int selectedIndex;
	    RelativeLayout brightnessLayout;
	    SeekBar brightnessSeekBar;
	    FrameAdapter frameAdapter;
	private Uri pickedUri;
	/**
	 * Replaced by initInterstitialHelper after every close, so each gated button works with a
	 * freshly loaded helper.
	 */
	InterstitialHelper interstitialHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_activity);
		// Both ad objects start loading before any view work, so they may be ready by the first
		// button press.
		initInterstitialHelper();
		loadInterstitialAd();
		
		// Takes the bitmap out of the static slot and clears the slot, so a later screen does not
		// pick up the same bitmap again.
		this.currentBitmap = AppUtils.sharedBitmap;
		AppUtils.sharedBitmap = null;

		this.stickerView = findViewById(R.id.sticker_view);
		this.saveLayout = findViewById(R.id.savelayout123);
		this.brightnessButton = findViewById(R.id.bbritness);
		this.frameMain = findViewById(R.id.farme_main);
		this.editContainer = findViewById(R.id.rlchange3454);
		this.mainImage = findViewById(R.id.image);
		this.frameImage = findViewById(R.id.frameimg);
		this.effectButton = findViewById(R.id.effect);
		this.cropImage = findViewById(R.id.corpimg);
		this.frameButton = findViewById(R.id.bframe);
		this.brightnessLayout = findViewById(R.id.rlbritness);
		this.brightnessSeekBar = findViewById(R.id.sk_britness);
		this.photoSortLayout = findViewById(R.id.photosortr123);
		this.gallery = findViewById(R.id.gview);
		this.galleryCard = findViewById(R.id.card);
		this.eraserButton = findViewById(R.id.erser);
		// Without a handed-over bitmap no EffectView exists; the seek bar listener and the tool
		// checks guard against that.
		if (this.currentBitmap != null) {
			this.effectView = new EffectView(EditActivity.this, currentBitmap);
			this.editContainer.addView(this.effectView);
		}

		// Falls back to index 1 when the extra is absent.
		this.imageIndex = getIntent().getIntExtra("data", 1);

		Log.println(Log.ASSERT, "poss", imageIndex + "new");

		Bitmap drawable = BitmapFactory.decodeResource(getResources(),
				AppConstants.frameResources[imageIndex]);

		mainImage.setImageBitmap(drawable);

		photoSortLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				gallery.setVisibility(View.GONE);
				galleryCard.setVisibility(View.GONE);
				photoSortLayout.setClickable(false);
			}
		});

		brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Shifts progress down by 255 to get a signed brightness: progress 300 gives +45,
				// and progress 100 gives -155.
				int brightness = progress - 255;
				if (effectView != null)
					effectView.setBrightProgress(brightness);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// Uses external storage when it is mounted and the app's private files dir otherwise;
		// openCamera repeats the same check to choose between a FileProvider URI and
		// FallbackUri.uri.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			this.tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			this.tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
		}

		// Each corner icon gets its event; the list order passed to setIcons is close, scale,
		// flip.
		this.closeIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
		this.closeIcon.setIconEvent(new DeleteIconEvent());
		this.scaleIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
		this.scaleIcon.setIconEvent(new ZoomIconEvent());
		this.flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
		this.flipIcon.setIconEvent(new FlipHorizontallyEvent());
		this.stickerView.setIcons(Arrays.asList(this.closeIcon, this.scaleIcon, this.flipIcon));

		final RelativeLayout relativeLayout = findViewById(R.id.gall);
		// Records the gallery strip's height on every layout pass; FilterAdapter.getView uses
		// AppUtils.galleryHeight as the thumbnail height, so thumbnails built before the first
		// layout use whatever value the field held then.
		relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						AppUtils.galleryHeight = relativeLayout.getHeight();

						Log.d("Log", "Height: " + relativeLayout.getHeight());
					}
				});

	}

	/**
	 * Three-option chooser. Options are matched by their label text, so the labels in the array
	 * and in the comparisons must stay identical.
	 */
	private void showPhotoSourceDialog() {

		final CharSequence[] options = { "Take Photo", "Choose from Library",
				"Cancel" };
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				
				// Checked on every tap; when storage permission is missing the option is recorded
				// but neither the camera nor the picker is launched.
				boolean isPermissionGranted = PermissionHelper.hasStoragePermission(EditActivity.this);
				if (options[item].equals("Take Photo")) {

					lastChoice = "Take Photo";
					if(isPermissionGranted)
					openCamera();

				} else if (options[item].equals("Choose from Library")) {
					lastChoice = "Take Photo";
					if(isPermissionGranted)
					pickFromLibrary();
				}

				else if (options[item].equals("Cancel")) {
					// Cancel only closes the dialog.
					dialog.dismiss();

				}
			}
		});
		builder.show();

	}

	/**
	 * Starts a picker rooted at the public Pictures directory under request code 20, whose result
	 * onActivityResult decodes into AppUtils.sourceBitmap before opening FreeCropActivity.
	 */
	public void pickImageFromStorage() {

		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		File pictureDirectory = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		String pictureDirectoryPath = pictureDirectory.getPath();
		Uri data = Uri.parse(pictureDirectoryPath);
		photoPickerIntent.setDataAndType(data, "image/*");
		startActivityForResult(photoPickerIntent, 20);

	}

	/**
	 * Closes the open panels, then asks a camera app to write the full-size picture to
	 * tempPhotoFile; the result arrives as request 3, which forwards the file to CropActivity.
	 */
	private void openCamera() {
		brightnessLayout.setVisibility(View.GONE);
		gallery.setVisibility(View.GONE);
		galleryCard.setVisibility(View.GONE);
		Uri imageUri;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				// The authority is the package name plus a fixed suffix and must match the
				// provider declared in the manifest; ShareTask builds the same authority.
				cameraUri = FileProvider
						.getUriForFile(
								this,
								getApplicationContext().getPackageName()
										+ ".my.package.name.provider",
								this.tempPhotoFile);
				imageUri = this.cameraUri;
			} else {
				imageUri = FallbackUri.uri;

			}

			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			intent.putExtra("return-data", true);
			// With no camera app installed, the ActivityNotFoundException is swallowed and nothing
			// else happens.
			startActivityForResult(intent, 3);
		} catch (ActivityNotFoundException e) {

		}

	}

	/**
	 * Generic image picker under request code 1; the chosen content is copied to tempPhotoFile
	 * before cropping.
	 */
	public void pickFromLibrary() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 1);

	}

	/**
	 * Shared click handler for the toolbar, dispatched on the clicked view's id. Gated buttons
	 * follow one pattern: if the helper's ad is loaded, the action is moved into onAdClosed and
	 * runs only after the ad is dismissed; otherwise it runs at once.
	 */
	public void editor(View view) {
		switch (view.getId()) {
		case R.id.bbritness:
			if (this.currentBitmap != null) {

				// When an ad is ready, the brightness toggle waits until the ad closes.
				if(interstitialHelper.isLoaded()){
  	 			interstitialHelper.setAdListener(new AdListenerAdapter() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
					    // The shown helper is spent, so a new one is created and loaded for the
					    // next gated button.
					    initInterstitialHelper();
  	
						 // Toggles the brightness panel and hides the gallery whenever the panel
						 // opens.
						 if (brightnessLayout.getVisibility() == View.GONE) {
 							brightnessLayout.setVisibility(View.VISIBLE);
							 gallery.setVisibility(View.GONE);
							 galleryCard.setVisibility(View.GONE);

							 } else {
 							brightnessLayout.setVisibility(View.GONE);
 							}
					}	
					});

					interstitialHelper.show();
					// This break leaves the whole switch, so the outer break at the end of the
					// case is reached only when there is no photo.
					break;
					}else{
					// Same toggle as in onAdClosed, run at once because no ad is loaded.
					if (brightnessLayout.getVisibility() == View.GONE) {
 					brightnessLayout.setVisibility(View.VISIBLE);
					gallery.setVisibility(View.GONE);
					galleryCard.setVisibility(View.GONE);

					} else {
 					brightnessLayout.setVisibility(View.GONE);
					} 
					break;
					}
				
			} else {
				Toast.makeText(getApplicationContext(), "Choose Image First",
						Toast.LENGTH_SHORT).show();
			}
			break;
		// Builds a fresh FilterAdapter on each press, which constructs every filter object again,
		// and puts the third thumbnail (position 2) in the middle of the strip.
		case R.id.effect:
			if (this.currentBitmap != null) {
				brightnessLayout.setVisibility(View.GONE);
				this.gallery.setVisibility(View.VISIBLE);
				this.galleryCard.setVisibility(View.VISIBLE);

				final FilterAdapter adapter = new FilterAdapter(EditActivity.this);
				this.gallery.setAdapter(adapter);
				this.gallery.setSelection(2);
				this.gallery.setAnimationDuration(3000);
				this.gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						// getItem returns the ImageFilter itself; the last entry holds null, and
						// the task then renders the unprocessed photo.
						ImageFilter item = (ImageFilter) adapter.getItem(position);

						new ApplyFilterTask(EditActivity.this,
								item).execute();
					}
				});
				 	// Not gated: the other interstitial is shown over the open gallery if it is
				 	// already loaded.
				 	showInterstitialAd();
			
			}else{
			Toast.makeText(getApplicationContext(), "Choose Image First",
					Toast.LENGTH_SHORT).show();
		}
			break;
		// Frame picker: a tap on a thumbnail swaps mainImage to the frame at the same position, so
		// FrameAdapter's order must match AppConstants.frameResources.
		case R.id.bframe:
			if (this.currentBitmap != null) {
				
 				if(interstitialHelper.isLoaded()){
	 					interstitialHelper.setAdListener(new AdListenerAdapter() {
	 					
	 					@Override
						public void onAdClosed() {
 						super.onAdClosed();
		
 						initInterstitialHelper();

						gallery.setVisibility(View.VISIBLE);
						galleryCard.setVisibility(View.VISIBLE);
						frameAdapter = new FrameAdapter(EditActivity.this);
						gallery.setAdapter(frameAdapter);
						gallery.setSelection(2);
						gallery.setSpacing(10);
						gallery.setAnimationDuration(3000);
						gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {
								selectedIndex = position;

								// The gallery closes right after a frame is chosen.
								mainImage
									.setImageResource(AppConstants.frameResources[selectedIndex]);
									gallery.setVisibility(View.GONE);
									galleryCard.setVisibility(View.GONE);
								}
							});
	
						}
					});
					interstitialHelper.show();
				
				}else{
					// Same gallery setup as in onAdClosed, run at once because no ad is loaded.
					gallery.setVisibility(View.VISIBLE);
					galleryCard.setVisibility(View.VISIBLE);
					frameAdapter = new FrameAdapter(EditActivity.this);
					gallery.setAdapter(frameAdapter);
					gallery.setSelection(2);
					gallery.setSpacing(10);
					gallery.setAnimationDuration(3000);
					gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								selectedIndex = position;

								mainImage.setImageResource(AppConstants.frameResources[selectedIndex]);
								gallery.setVisibility(View.GONE);
								galleryCard.setVisibility(View.GONE);
							}
						});
				}
			} else {
				Toast.makeText(getApplicationContext(), "Choose Image First",
						Toast.LENGTH_SHORT).show();
			}
			break;
		// Opens TextActivity under request 100; on RESULT_OK onActivityResult adds
		// TextActivity.textBitmap as a sticker.
		case R.id.btext:

			if (this.currentBitmap != null) {
				if(interstitialHelper.isLoaded()){
					interstitialHelper.setAdListener(new AdListenerAdapter() {
					
					@Override
					public void onAdClosed() {
					super.onAdClosed();
					
	  	 			initInterstitialHelper();

					// Panels are hidden after starting the text screen so the editor is clear when
					// it returns.
					Intent textActivity = new Intent(EditActivity.this, TextActivity.class);
					startActivityForResult(textActivity, 100);
					brightnessLayout.setVisibility(View.GONE);
					gallery.setVisibility(View.GONE);
					galleryCard.setVisibility(View.GONE);

  					}	
	 			});

	 			interstitialHelper.show();
				
				}else{

				Intent textActivity = new Intent(EditActivity.this, TextActivity.class);
					startActivityForResult(textActivity, 100);
					brightnessLayout.setVisibility(View.GONE);
					gallery.setVisibility(View.GONE);
					galleryCard.setVisibility(View.GONE);
				}
			}else{
				Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
 			}
			break;
		// Opens the sticker picker under request 2; the chosen Stickermain_activity.selectedBitmap
		// is added on RESULT_OK.
		case R.id.bsticker:
			if (this.currentBitmap != null) {
 				Intent stickerActivity = new Intent(EditActivity.this, Stickermain_activity.class);
				startActivityForResult(stickerActivity, 2);
				gallery.setVisibility(View.GONE);
				galleryCard.setVisibility(View.GONE);
				brightnessLayout.setVisibility(View.GONE);
				// Not gated: the ad is shown at the same moment the sticker screen starts, if one
				// is loaded.
				showInterstitialAd();		
  			} else {
				Toast.makeText(getApplicationContext(), "Choose Image First",
						Toast.LENGTH_SHORT).show();
			}
			break;
		// No photo check here, since this is how a photo first arrives.
		case R.id.bgallary:
			showPhotoSourceDialog();
			showInterstitialAd();		
			break;
		case R.id.bshare:
			if (this.currentBitmap != null) {
				new ShareTask().execute();
  			} else {
				Toast.makeText(getApplicationContext(), "Choose Image First",
						Toast.LENGTH_SHORT).show();
			}

			break;
		// Panels are hidden before the photo check, so they close even when the toast is shown.
		case R.id.bsave:
			brightnessLayout.setVisibility(View.GONE);
			gallery.setVisibility(View.GONE);
			galleryCard.setVisibility(View.GONE);
			if (this.currentBitmap != null) {
				new SaveTask().execute();
  			} else {
				Toast.makeText(getApplicationContext(), "Choose Image First",
						Toast.LENGTH_SHORT).show();
			}

			break;
		// Starts the storage picker (request 20), which leads to FreeCropActivity; onResume later
		// shows EraseActivity.finalBitmap when AppUtils.pendingAction is 100.
		case R.id.erser:
			if (this.currentBitmap != null) {
	 			if(interstitialHelper.isLoaded()){
	
 				interstitialHelper.setAdListener(new AdListenerAdapter() {
					
					@Override
					public void onAdClosed() {
 					super.onAdClosed();
					
 					initInterstitialHelper();

					brightnessLayout.setVisibility(View.GONE);
					gallery.setVisibility(View.GONE);
					galleryCard.setVisibility(View.GONE);
					pickImageFromStorage();
 					}	
					});

	 				interstitialHelper.show();
				 
				}else{
					brightnessLayout.setVisibility(View.GONE);
					gallery.setVisibility(View.GONE);
					galleryCard.setVisibility(View.GONE);
					pickImageFromStorage();
 
				}
			}else{
				Toast.makeText(getApplicationContext(), "Choose Image First",
						Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Wraps the static bitmap left by TextActivity in a drawable sticker; it is called only after
	 * a RESULT_OK for request 100.
	 */
	private void addTextSticker() {
		BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(),
				TextActivity.textBitmap);
		// adds the sticker to the view
		stickerView.addSticker(new DrawableSticker(
				stickerDrawable));
	}
	/**
	 * Same as addTextSticker, but with the bitmap chosen in Stickermain_activity, after a
	 * RESULT_OK for request 2.
	 */
	private void addImageSticker() {
		BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(),
				Stickermain_activity.selectedBitmap);
		stickerView.addSticker(new DrawableSticker(
				stickerDrawable)); 
	}
	/**
	 * Handles results in three passes: request 20 first, then a switch over the crop-related
	 * codes, then the sticker codes. A code matches only one pass because the switch sends 2 and
	 * 100 to its default branch.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(requestCode == 20 && resultCode == Activity.RESULT_OK){

		// The picker's result intent is expected to carry a data URI.
		pickedUri = data.getData();
		
		try (InputStream pickedStream = getContentResolver().openInputStream(pickedUri)) {
			// decodeStream yields null for data it cannot decode, and an IOException is only
			// printed; FreeCropActivity is started in both cases.
			AppUtils.sourceBitmap = BitmapFactory.decodeStream(pickedStream);
		} catch (IOException e) {
		e.printStackTrace();
		}
		// Started without a request code, so no result for it comes back through this method.
		startActivity(new Intent(EditActivity.this,FreeCropActivity.class));
		
		}
		
		
		// The default branch sits between the cases; case order in a switch does not affect which
		// branch matches.
		if (resultCode == RESULT_OK)

			switch (requestCode) {
			// The camera has already written into tempPhotoFile through EXTRA_OUTPUT, so the crop
			// screen reads that path.
			case 3:
				this.gallery.setVisibility(View.GONE);
				this.galleryCard.setVisibility(View.GONE);
				launchCropActivity();
				break;
			// The crop result arrives through the static slot. The old EffectView is removed and a
			// new one built, which discards any filter or brightness on screen; if the slot is
			// empty the current edit is kept.
			case 4:
				if (AppUtils.sharedBitmap != null) {
					this.currentBitmap = AppUtils.sharedBitmap;
					AppUtils.sharedBitmap = null;
					this.editContainer.removeAllViews();
					this.effectView = new EffectView(EditActivity.this,
							currentBitmap);
					this.editContainer.addView(this.effectView);
				}
				break;
			default:
				break;
			// Copies the picked content into tempPhotoFile so CropActivity gets a plain file path;
			// any failure ends the case without cropping and without a message.
			case 1:
				try {
					InputStream inputStream = EditActivity.this.getContentResolver()
							.openInputStream(data.getData());
					FileOutputStream outputStream = new FileOutputStream(
							EditActivity.this.tempPhotoFile);
					copyStream(inputStream, outputStream);
					outputStream.close();
					inputStream.close();
					launchCropActivity();
					break;
				} catch (Exception e) {
					break;
				}
			}

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 2:
				addImageSticker();
				break;
			case 100:
				addTextSticker();
				break;
			}

		}

	}

	/**
	 * Passes tempPhotoFile's path under "image-path"; the cropped bitmap comes back as request 4
	 * through AppUtils.sharedBitmap.
	 */
	private void launchCropActivity() {
		Intent intent = new Intent(this, CropActivity.class);
		intent.putExtra("image-path", this.tempPhotoFile.getPath());
		startActivityForResult(intent, 4);
	}

	/**
	 * Copies in chunks of up to 1024 bytes until read returns -1, writing only the count actually
	 * read; a 2500-byte stream read in full chunks is written as 1024, 1024 and 452 bytes. Neither
	 * stream is closed here, so the caller must close both.
	 */
	public static void copyStream(InputStream input,
			OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		while (true) {
			int count = input.read(buffer);
			if (count == -1) {
				return;
			}
			output.write(buffer, 0, count);
		}
	}

	/**
	 * Nothing is resumed when a permission result arrives; the dialog's check reads the permission
	 * again on the next tap.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Backs the filter gallery. Each entry pairs a thumbnail resource with a filter, and the list
	 * order fixes the gallery positions that getItem resolves.
	 */
	public class FilterAdapter extends BaseAdapter {

		private List<FilterItem> items = new ArrayList<FilterItem>();

		private Context context;

		/**
		 * One gallery entry; several entries reuse the same thumbnail with different filters.
		 */
		class FilterItem {
			public ImageFilter filter;
			public int resId;

			public FilterItem(int resId, ImageFilter filter) {
				this.resId = resId;
				this.filter = filter;
			}

		}

		/**
		 * Fills the list once per adapter, so every press of the effect button allocates all
		 * filters again.
		 */
		public FilterAdapter(Context context) {
			this.context = context;

			items.add(new FilterItem(R.drawable.video_filter1,
					new VideoFilter(VideoFilter.Mode.FIRST)));
			items.add(new FilterItem(R.drawable.video_filter2,
					new VideoFilter(VideoFilter.Mode.SECOND)));
			items.add(new FilterItem(R.drawable.video_filter3,
					new VideoFilter(VideoFilter.Mode.THIRD)));
			items.add(new FilterItem(R.drawable.video_filter4,
					new VideoFilter(VideoFilter.Mode.FOURTH)));

			items.add(new FilterItem(R.drawable.tilereflection_filter2,
					new TileReflectionFilter(20, 8, 45, (byte) 2)));

			// The pattern filters are given the activity and a texture drawable to read.
			items.add(new FilterItem(R.drawable.fillpattern_filter,
					new FillPatternFilter(EditActivity.this,
							R.drawable.texture1)));
			items.add(new FilterItem(R.drawable.fillpattern_filter1,
					new FillPatternFilter(EditActivity.this,
							R.drawable.texture2)));

			items.add(new FilterItem(R.drawable.mirror_filter1,
					new MirrorFilter(true)));
			items.add(new FilterItem(R.drawable.mirror_filter2,
					new MirrorFilter(false)));

			items.add(new FilterItem(
					R.drawable.ycb_crlinear_filter,
					new YcbCrLinearFilter(new YcbCrLinearFilter.Range(-0.3f,
							0.3f))));
			items.add(new FilterItem(R.drawable.hslmodify_filter,
					new HslModifyFilter(20.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter0,
					new HslModifyFilter(40.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter1,
					new HslModifyFilter(60.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter2,
					new HslModifyFilter(80.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter3,
					new HslModifyFilter(100.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter4,
					new HslModifyFilter(150.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter5,
					new HslModifyFilter(200.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter6,
					new HslModifyFilter(250.0f)));
			items.add(new FilterItem(R.drawable.hslmodify_filter7,
					new HslModifyFilter(300.0f)));

			items.add(new FilterItem(R.drawable.threedgrid_filter,
					new ThreeDGridFilter(16, 100)));
			items.add(new FilterItem(R.drawable.colortone_filter,
					new ColorToneFilter(Color.rgb(33, 168, 254), 192)));
			items.add(new FilterItem(R.drawable.colortone_filter2,
					new ColorToneFilter(0x00FF00, 192)));

			items.add(new FilterItem(R.drawable.colortone_filter3,
					new ColorToneFilter(0xFF0000, 192)));

			items.add(new FilterItem(R.drawable.colortone_filter4,
					new ColorToneFilter(0x00FFFF, 192)));

			items.add(new FilterItem(R.drawable.blind_filter1, new ColorStripeFilter(
					true, 96, 100, 0xFFFFFF)));

			items.add(new FilterItem(R.drawable.blind_filter2, new ColorStripeFilter(
					false, 96, 100, 0x000000)));

			items.add(new FilterItem(R.drawable.raiseframe_filter,
					new RaiseFrameFilter(20)));
			items.add(new FilterItem(R.drawable.shift_filter, new ShiftFilter(
					10)));
			items.add(new FilterItem(R.drawable.shift_filter, new ShiftFilter(5)));

			items.add(new FilterItem(R.drawable.illusion_filter,
					new IllusionFilter(3)));
			items.add(new FilterItem(R.drawable.illusion_filter,
					new IllusionFilter(4)));
			items.add(new FilterItem(R.drawable.illusion_filter,
					new IllusionFilter(2)));
			items.add(new FilterItem(R.drawable.illusion_filter,
					new IllusionFilter(8)));
			items.add(new FilterItem(R.drawable.supernova_filter,
					new SupernovaFilter(0xFFFF, 20, 100)));
			items.add(new FilterItem(R.drawable.lensflare_filter,
					new LensFlareFilter()));
			items.add(new FilterItem(R.drawable.posterize_filter,
					new PosterizeFilter(2)));
			items.add(new FilterItem(R.drawable.gamma_filter,
					new GammaFilter(50)));
			items.add(new FilterItem(R.drawable.sharp_filter, new SharpFilter()));

			items.add(new FilterItem(R.drawable.invert_filter,
					new ChannelInvertFilter(5.0f, ColorMatrices.invertRed())));

			items.add(new FilterItem(R.drawable.invert_filter,
					new ChannelInvertFilter(5.0f, ColorMatrices.invertGreen())));

			items.add(new FilterItem(R.drawable.invert_filter,
					new ChannelInvertFilter(5.0f, ColorMatrices.invertBlue())));

			items.add(new FilterItem(R.drawable.invert_filter,
					new ChannelInvertFilter(5.0f, ColorMatrices.swapRedBlue())));

			items.add(new FilterItem(R.drawable.invert_filter,
					new ExposureFilter(80.0f)));
			items.add(new FilterItem(R.drawable.invert_filter,
					new InvertFilter()));
			items.add(new FilterItem(R.drawable.invert_filter,
					new SolarizeFilter()));

			items.add(new FilterItem(R.drawable.invert_filter,
					new SingleColorFilter(0x00FF00)));

			items.add(new FilterItem(R.drawable.invert_filter,
					new SingleColorFilter(0xFFFF)));

			items.add(new FilterItem(R.drawable.invert_filter,
					new SingleColorFilter(0x00FF0000)));

			items.add(new FilterItem(R.drawable.invert_filter,
					new ColorSwapFilter()));

			items.add(new FilterItem(R.drawable.invert_filter,
					new InvertFilter()));
			items.add(new FilterItem(R.drawable.blackwhite_filter,
					new GrayscaleFilter()));
			items.add(new FilterItem(R.drawable.edge_filter, new EdgeFilter()));
			items.add(new FilterItem(R.drawable.pixelate_filter,
					new PixelateFilter()));
			items.add(new FilterItem(R.drawable.neon_filter, new NeonFilter()));
			items.add(new FilterItem(R.drawable.bigbrother_filter,
					new BigBrotherFilter()));
			items.add(new FilterItem(R.drawable.monitor_filter,
					new MonitorFilter()));
			items.add(new FilterItem(R.drawable.relief_filter,
					new ReliefFilter()));
			items.add(new FilterItem(R.drawable.brightcontrast_filter,
					new BrightnessContrastFilter()));
			items.add(new FilterItem(R.drawable.saturationmodity_filter,
					new SaturationFilter()));
			items.add(new FilterItem(R.drawable.threshold_filter,
					new ThresholdFilter()));
			items.add(new FilterItem(R.drawable.noisefilter, new NoiseFilter()));
			items.add(new FilterItem(R.drawable.banner_filter1, new StripeFilter(
					10, true)));
			items.add(new FilterItem(R.drawable.banner_filter2, new StripeFilter(
					10, false)));
			items.add(new FilterItem(R.drawable.rectmatrix_filter,
					new RectMatrixFilter()));
			items.add(new FilterItem(R.drawable.blockprint_filter,
					new BlockPrintFilter()));
			items.add(new FilterItem(R.drawable.brick_filter, new BrickFilter()));
			items.add(new FilterItem(R.drawable.gaussianblur_filter,
					new GaussianBlurFilter()));
			items.add(new FilterItem(R.drawable.light_filter, new LightFilter()));
			items.add(new FilterItem(R.drawable.mosaic_filter,
					new MosaicFilter()));
			items.add(new FilterItem(R.drawable.mosaic_filter,
					new PixelMosaicFilter()));
			items.add(new FilterItem(R.drawable.oilpaint_filter,
					new OilPaintFilter()));

			items.add(new FilterItem(R.drawable.radialdistortion_filter,
					new RadialDistortionFilter()));

			items.add(new FilterItem(R.drawable.reflection1_filter,
					new ReflectionFilter(true)));

			items.add(new FilterItem(R.drawable.reflection2_filter,
					new ReflectionFilter(false)));

			items.add(new FilterItem(R.drawable.saturationmodify_filter,
					new SaturationFilter()));

			items.add(new FilterItem(R.drawable.smashcolor_filter,
					new SmashColorFilter()));

			items.add(new FilterItem(R.drawable.tint_filter, new TintFilter()));

			items.add(new FilterItem(R.drawable.vignette_filter,
					new VignetteFilter()));

			items.add(new FilterItem(R.drawable.autoadjust_filter,
					new AutoContrastFilter()));

			items.add(new FilterItem(R.drawable.colorquantize_filter,
					new ColorQuantizeFilter()));

			items.add(new FilterItem(R.drawable.waterwave_filter,
					new WaterWaveFilter()));

			items.add(new FilterItem(R.drawable.vintage_filter,
					new VintageFilter()));

			items.add(new FilterItem(R.drawable.oldphoto_filter,
					new OldPhotoFilter()));

			items.add(new FilterItem(R.drawable.sepia_filter, new SepiaFilter()));

			items.add(new FilterItem(R.drawable.rainbow_filter,
					new RainbowFilter()));

			items.add(new FilterItem(R.drawable.feather_filter,
					new FeatherFilter()));

			items.add(new FilterItem(R.drawable.xradiation_filter,
					new XRadiationFilter()));

			items.add(new FilterItem(R.drawable.nightvision_filter,
					new NightVisionFilter()));
			// Final entry with no filter; choosing it renders currentBitmap without processing.
			items.add(new FilterItem(R.drawable.saturationmodity_filter, null));

		}

		public int getCount() {
			return items.size();
		}

		/**
		 * Returns the filter rather than the FilterItem, and null for a position past the end of
		 * the list.
		 */
		public Object getItem(int position) {
			return (position < items.size() ? items.get(position).filter : null);

		}

		/**
		 * Positions serve as ids, since the list does not change after construction.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new rounded 250-pixel-wide thumbnail on each call without reusing the recycled
		 * view; its height is AppUtils.galleryHeight from the layout listener in onCreate.
		 */
		public View getView(int position, View view, ViewGroup parent) {
			Bitmap resource = BitmapFactory.decodeResource(context
					.getResources(), items.get(position).resId);

			resource.recycle();

			RoundedImageView mImageView = new RoundedImageView(
					context);
			mImageView.setLayoutParams(new Gallery.LayoutParams(250,
					AppUtils.galleryHeight));
			mImageView.setCornerRadius(10.0f);
			mImageView.setBorderWidth(5.0f);
			mImageView.mutateBackground(true);
			mImageView.setImageResource(items.get(position).resId);

			mImageView.setBorderColor(Color.WHITE);

			return mImageView;

		}

	}

	/**
	 * Applies one filter to currentBitmap on a worker thread behind a non-cancelable progress
	 * dialog and hands the result to effectView on the UI thread.
	 */
	public class ApplyFilterTask extends AsyncTask<Void, Void, Bitmap> 
	{

		ProgressDialog progressDialog;
		private ImageFilter filter;
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Shown on the UI thread before the work starts; displayResult dismisses it whether or
			// not a bitmap was produced.
			progressDialog = new ProgressDialog(EditActivity.this);
			progressDialog.setTitle("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		/**
		 * A null filter is allowed and means the photo is rendered without processing.
		 */
		public ApplyFilterTask(Activity activity, ImageFilter filter) {

			this.filter = filter;

		}

		/**
		 * Wraps currentBitmap in an ImageData, lets the filter return a processed ImageData,
		 * prepares it, then renders it to a Bitmap. A render failure frees the working bitmap and
		 * yields null, which leaves the displayed picture as it was.
		 */
		public Bitmap applyFilter(Void... voids) {

			ImageData pipeline  = new ImageData(EditActivity.this.currentBitmap);

			if (this.filter != null) {

				pipeline = this.filter.process(pipeline);
				pipeline.prepare();
			}
			try {
				return pipeline.render();
			} catch (Exception e) {
				if (pipeline != null && pipeline.workBitmap != null && !pipeline.workBitmap.isRecycled()) {
					pipeline.workBitmap.recycle();
					pipeline.workBitmap = null;
					System.gc();
				}
				return null;
			} finally {
				if (pipeline != null && pipeline.sourceBitmap.isRecycled()) {
					pipeline.sourceBitmap.recycle();
					pipeline.sourceBitmap = null;
					System.gc();
				}
			}
		}

		protected void onPostExecute(Bitmap bitmap) {
			displayResult(bitmap);
		}

		/**
		 * Runs on the worker thread and reads currentBitmap from there.
		 */
		protected Bitmap doInBackground(Void[] voids) {
			return applyFilter(voids);
		}

		/**
		 * A null result keeps the current picture; the dialog is dismissed either way.
		 */
		protected void displayResult(Bitmap bitmap) {
			if (bitmap != null) {
				super.onPostExecute(bitmap);
				EditActivity.this.effectView.setBitmap(bitmap);
			}
			progressDialog.dismiss();
		}
	}

	/**
	 * Saves the composed frame, photo and stickers as a PNG, then opens ShareActivity with the
	 * file.
	 */
	class SaveTask extends AsyncTask<File, Void, File> {
		ProgressDialog progressDialog;

		/**
		 * Started with execute() and no arguments, so the files array is empty.
		 */
		protected File doInBackground(File[] files) {
			return saveImage(files);
		}

		@Override
		protected void onPostExecute(File file) {
			openShareActivity(file);
		}
		
		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(EditActivity.this);
			progressDialog.setTitle("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			// The sticker view is switched into its export mode and the frame's drawing cache is
			// built here, on the UI thread, for the background save to write.
			EditActivity.this.stickerView.setLocked(true);
			EditActivity.this.frameMain.setDrawingCacheEnabled(true);
			exportBitmap = EditActivity.this.frameMain.getDrawingCache();
		}

		/**
		 * A null file from saveImage means nothing was written, so only a toast is shown.
		 * Otherwise result code 2 is set for the caller and ShareActivity gets savedFile, which is
		 * a Serializable File, under "imagepath".
		 */
		protected void openShareActivity(File file) {
			progressDialog.dismiss();
			if (file == null) {
				Toast.makeText(getApplicationContext(), "Could not save image", Toast.LENGTH_SHORT).show();
				return;
			}
			EditActivity.this.setResult(2);
			Intent intent = new Intent(EditActivity.this, ShareActivity.class);
			intent.putExtra("imagepath", EditActivity.this.savedFile);
			EditActivity.this.startActivity(intent);
			showInterstitialAd();

		}

		/**
		 * Writes exportBitmap to a time-stamped PNG in AppConstants.folderName under the external
		 * storage root. A compress call that returns false is turned into an IOException, so the
		 * catch deletes the partial file and returns null.
		 */
		protected File saveImage(File[] files) {
			String filepath = Environment.getExternalStorageDirectory()
					.toString();
			File file = new File(filepath + "/" + AppConstants.folderName);
			// The result of mkdirs is not checked; if the folder is missing the file creation
			// below throws and the method returns null.
			file.mkdirs();

			// The quality value 10 is ignored for PNG, which is lossless.
			String fileName = "Cake " + System.currentTimeMillis() + ".png";
			File f = new File(file, fileName);
			String photo_path = f.getPath();

			// File names differ by millisecond; a clash with an existing file is resolved by
			// deleting the older one.
			if (f.exists()) {
				f.delete();
			}

			try {

				if (!f.exists()) {
					f.createNewFile();
				}
				try (FileOutputStream fos = new FileOutputStream(f)) {
					if (!exportBitmap.compress(Bitmap.CompressFormat.PNG, 10, fos))
						throw new IOException("PNG not written");
				}
				frameMain.setDrawingCacheEnabled(false);
			} catch (Exception e) {
				e.printStackTrace();
				f.delete();
				return null;
			}
			// Broadcasts the new file to the media scanner so gallery apps can list it.
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			savedFile = new File(photo_path);
			Uri uri = Uri.fromFile(savedFile);
			intent.setData(uri);
			sendBroadcast(intent);
			return f;
		}

	}

	/**
	 * Same capture and PNG write as SaveTask, followed by a send intent for the written file
	 * instead of ShareActivity.
	 */
	class ShareTask extends AsyncTask<File, Void, File> {
		ProgressDialog progressDialog;

		protected File doInBackground(File[] files) {
			return saveImage(files);
		}

		protected void onPostExecute(File file) {
			// Runs on the UI thread after saveImage has returned.
			shareImage(file);
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(EditActivity.this);
			progressDialog.setTitle("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			EditActivity.this.stickerView.setLocked(true);
			EditActivity.this.frameMain.setDrawingCacheEnabled(true);
			exportBitmap = EditActivity.this.frameMain.getDrawingCache();
		}

		/**
		 * Dismisses the dialog first; a null file ends with a toast. Otherwise it sends the PNG
		 * through a FileProvider content URI, with the same authority as openCamera, plus a text
		 * line built from the app name and package name.
		 */
		protected void shareImage(File file) {
			progressDialog.dismiss();
			if (file == null) {
				Toast.makeText(getApplicationContext(), "Could not save image", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent intent = new Intent(Intent.ACTION_SEND);
			// A wildcard type lets any app that accepts a send intent appear in the chooser.
			intent.setType("*/*");
			// Lets the receiving app open the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Uri fileuri = FileProvider
					.getUriForFile(
							EditActivity.this,
							EditActivity.this.getApplicationContext()
									.getPackageName()
									+ ".my.package.name.provider",
							EditActivity.this.savedFile);
			intent.putExtra(Intent.EXTRA_STREAM, fileuri);
			intent.putExtra(
					Intent.EXTRA_TEXT,
					"  "
							+ EditActivity.this.getResources().getString(
									R.string.app_name)
							+ " - https://play.google.com/store/apps/details?id="
							+ EditActivity.this.getPackageName());
			EditActivity.this.startActivity(intent);
			showInterstitialAd();
		}

		/**
		 * Identical to SaveTask.saveImage: it writes exportBitmap to a new time-stamped PNG, sets
		 * savedFile and returns null when the write fails.
		 */
		protected File saveImage(File[] files) {
			String filepath = Environment.getExternalStorageDirectory()
					.toString();
			File file = new File(filepath + "/" + AppConstants.folderName);
			file.mkdirs();

			String fileName = "Cake " + System.currentTimeMillis() + ".png";
			File f = new File(file, fileName);
			String photo_path = f.getPath();

			if (f.exists()) {
				f.delete();
			}

			try {

				if (!f.exists()) {
					f.createNewFile();
				}
				try (FileOutputStream fos = new FileOutputStream(f)) {
					if (!exportBitmap.compress(Bitmap.CompressFormat.PNG, 10, fos))
						throw new IOException("PNG not written");
				}
				frameMain.setDrawingCacheEnabled(false);
			} catch (Exception e) {
				e.printStackTrace();
				f.delete();
				return null;
			}
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			savedFile = new File(photo_path);
			Uri uri = Uri.fromFile(savedFile);
			intent.setData(uri);
			sendBroadcast(intent);
			return f;
		}
	}
	
	 /**
	  * Shows the com.facebook.ads interstitial only when one has finished loading; otherwise it
	  * does nothing, so callers never wait on it.
	  */
	 private void showInterstitialAd() {

	        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
	            interstitialAd.show();
	        }
	    }

	    /**
	     * Creates the interstitial from the interstitial_fb string and starts loading. The
	     * listener loads the next ad after each dismissal, so a later showInterstitialAd can find
	     * one ready; load errors are only logged and not retried.
	     */
	    private void loadInterstitialAd() {
	        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
	        interstitialAd.setAdListener(new InterstitialAdListener() {
	            @Override
	            public void onInterstitialDisplayed(Ad ad) {
	            }

	            @Override
	            public void onInterstitialDismissed(Ad ad) {
	                interstitialAd.loadAd();                                }

	            @Override
	            public void onError(Ad ad, AdError adError) {
	                Log.e("Interstitial Error:: ", adError.getErrorMessage() + " "+adError.getErrorCode());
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
	     * Builds a new helper for the interstitial_full_screen unit and starts loading it; it runs
	     * in onCreate and again after each gated ad closes.
	     */
	    private void initInterstitialHelper() {
	        interstitialHelper = new InterstitialHelper(EditActivity.this);
	        interstitialHelper.setAdUnitId(getString(R.string.interstitial_full_screen));
	        AdRequest adRequest = new AdRequest.Builder().build();
	        interstitialHelper.loadAd(adRequest);
	    }

	    
	    /**
	     * The com.facebook.ads interstitial is released before the activity goes away.
	     */
	    @Override
	    protected void onDestroy() {
	        if (interstitialAd != null)
	            interstitialAd.destroy();
	        super.onDestroy();
	    }
	    
	    


		
	    /**
	     * Unlocks the stickers that the save and share tasks locked before capturing, so they can
	     * be edited again after returning from the share screens.
	     */
	    @Override
	    protected void onResume() {
	        stickerView.setLocked(false);
	        // A one-shot flag: it is reset to 0 before use, so the erased bitmap is placed only on
	        // the first resume after it is set.
	        if (AppUtils.pendingAction == 100) {
	            AppUtils.pendingAction = 0;
	            // Tapping the edit area turns off the overlay's clickability.
	            editContainer.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    cropImage.setClickable(false);
	                }
	            });

	            // Shows the erased cut-out in cropImage and attaches ImageTouchListener to it.
	            cropImage.setImageBitmap(EraseActivity.finalBitmap);
	            cropImage.setOnTouchListener(new ImageTouchListener());
	        }
	        super.onResume();
	    }
	
}
