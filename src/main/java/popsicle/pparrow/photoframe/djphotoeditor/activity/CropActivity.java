/*
 * Shows a photo from a file path in a CropImageView and lets the user rotate it and pick a crop
 * shape or aspect ratio; pressing Done hands the crop back to the caller. onCreate sets up a
 * banner ad and an interstitial ad before wiring the views, and all buttons go to the single
 * onClick switch. Done and several ratio buttons also try the interstitial, which appears only if
 * it has already loaded and is reloaded after each dismissal. onDestroy releases both ads.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

import popsicle.pparrow.photoframe.djphotoeditor.R;

import unnamed.AppUtils;
import unnamed.BitmapFileLoader;

/**
 * Crop screen. It loads the file named by the "image-path" extra and returns the crop through the
 * static AppUtils.sharedBitmap, not through the result intent. The caller reads it after
 * RESULT_OK.
 */
public class CropActivity extends Activity implements View.OnClickListener {

    /**
     * Set in initViews. Every crop, rotate and ratio action in onClick goes through this view, so
     * initViews must run before any click arrives.
     */
    private CropImageView cropImageView;
    private String imagePath;
    /**
     * Both ad objects are created in onCreate and released in onDestroy. interstitialAd is also
     * reloaded by its own listener after each dismissal.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // Ads are set up before the views. The banner only needs its container from the layout,
        // which is already inflated here.
        initBannerAd();
        initInterstitialAd();
        initViews();
    }

    private void initViews() {
        cropImageView = findViewById(R.id.cropImageView);
        // One listener serves all fifteen buttons, and onClick tells them apart by view id. A new
        // button needs both a registration here and a case there.
        findViewById(R.id.buttonDone).setOnClickListener(this);// Done
        findViewById(R.id.buttonCancel).setOnClickListener(this);// Cancel
        findViewById(R.id.buttonRotateLeft).setOnClickListener(this);
        findViewById(R.id.buttonRotateRight).setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);// Back
        findViewById(R.id.buttonFitImage).setOnClickListener(this);
        findViewById(R.id.button1_1).setOnClickListener(this);
        findViewById(R.id.button3_4).setOnClickListener(this);
        findViewById(R.id.button4_3).setOnClickListener(this);
        findViewById(R.id.button9_16).setOnClickListener(this);
        findViewById(R.id.button16_9).setOnClickListener(this);
        findViewById(R.id.buttonFree).setOnClickListener(this);
        findViewById(R.id.buttonCustom).setOnClickListener(this);
        findViewById(R.id.buttonCircle).setOnClickListener(this);
        findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(this);

        // The launching intent must carry extras. getExtras is read outside the try, so only
        // failures from the path onward are caught below.
        imagePath = getIntent().getExtras().getString("image-path");
        try {
            // A failed load is only logged, which leaves the crop view without an image.
            Bitmap bmp = new BitmapFileLoader(this).loadBitmap(new File(imagePath));
            cropImageView.setImageBitmap(bmp);
            // Square is the starting shape, the same mode the 1:1 button selects.
            cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back finishes without setResult, so the caller gets the default RESULT_CANCELED.
            case R.id.ivBack:
                finish();
                break;
            case R.id.buttonDone:
                // The result is stored before setResult and finish, so it is in place when the
                // caller resumes; with no photo loaded there is no crop and the screen cancels.
                AppUtils.sharedBitmap = cropImageView.getCroppedBitmap();
                setResult(AppUtils.sharedBitmap != null ? RESULT_OK : RESULT_CANCELED);
                finish();
                showInterstitialAd();
                break;
            case R.id.buttonCancel:
                // Cancel takes the normal back path, which also finishes with no result set.
                onBackPressed();
                break;
            case R.id.buttonRotateLeft:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            case R.id.buttonRotateRight:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            //Ratio
            case R.id.buttonFitImage:
                cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                break;
            case R.id.button1_1:
                cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                // Only the 1:1, 4:3, 16:9, circle and free buttons also call showInterstitialAd.
                // The other ratio buttons just change the mode.
                showInterstitialAd();
                break;
            case R.id.button3_4:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                break;
            case R.id.button4_3:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                showInterstitialAd();
                break;
            case R.id.button9_16:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                break;
            case R.id.button16_9:
                cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                showInterstitialAd();
                break;
            case R.id.buttonCustom:
                // setCustomRatio(7, 5) asks for a frame seven units wide by five high, which is a
                // landscape shape.
                cropImageView.setCustomRatio(7, 5);
                break;
            case R.id.buttonCircle:
                cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                showInterstitialAd();
                break;
            case R.id.buttonShowCircleButCropAsSquare:
                cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                break;
            case R.id.buttonFree:
                cropImageView.setCropMode(CropImageView.CropMode.FREE);
                showInterstitialAd();
                break;
        }
    }

    private void initBannerAd() {
        // The ad uses the application context and the banner_fb string as its placement id. The
        // 90-height banner is added to banner_container before loading, so it shows there once it
        // is filled.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Only errors are acted on, by logging the message and code. The other callbacks are left
        // empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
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

        adView.loadAd();
    }

    /**
     * Does nothing unless an ad has finished loading, so a click never waits on a pending ad.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    private void initInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal keeps an ad ready for the next showInterstitialAd call.
                // Without it, only the first show could find a loaded ad.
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
        // The first load starts here. showInterstitialAd skips until it completes.
        interstitialAd.loadAd();
    }


    @Override
    protected void onDestroy() {
        // Ads are destroyed before super.onDestroy. The null checks cover a destroy that happens
        // before onCreate assigned them.
        if (adView != null)
            adView.destroy();

        if (interstitialAd != null)
            interstitialAd.destroy();

        super.onDestroy();
    }
}
