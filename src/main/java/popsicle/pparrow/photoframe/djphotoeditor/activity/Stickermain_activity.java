/*
 * Lets the user pick a sticker from one of five asset folders ("love", "smiley", "magic", "cool",
 * "comic") and hands the decoded image to the caller through the static selectedBitmap field with
 * RESULT_OK. onCreate starts the ads, fills stickerPaths from "love", then bindViews wires the
 * grids and the five tab cards. Each tab click in onClick rebuilds stickerPaths from its folder,
 * shows only its own grid and indicator, and attaches a fresh StickerAdapter and item listener.
 * stickerPaths is shared state: every item listener reads whichever list the last load assigned,
 * so a tapped position indexes the folder loaded most recently.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import popsicle.pparrow.photoframe.djphotoeditor.R;

import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.InterstitialHelper;
import unnamed.StickerAdapter;

/**
 * Serves as the click listener for the back button and all five tab cards, dispatching on view id
 * in onClick.
 */
public class Stickermain_activity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * One grid per sticker category; onClick keeps exactly one of them VISIBLE and sets the other
     * four to GONE.
     */
    private GridView gridSticker1, gridSticker2, gridSticker3, gridSticker4, gridSticker5;

    private ImageView backButton;
    private TextView titleText;

    /**
     * Public and static so the caller can read the chosen sticker after this activity finishes
     * with RESULT_OK; it keeps the last decoded bitmap across instances.
     */
    public static Bitmap selectedBitmap;

    /**
     * Asset-relative paths such as "love/x.png", replaced wholesale by each load method and read
     * by position in every item listener.
     */
    private ArrayList<String> stickerPaths;

    /**
     * Marker images for the tabs; the clicked tab's marker is made visible and the others are
     * hidden.
     */
    private ImageView startIndicator1, startIndicator2, startIndicator3, startIndicator4, startIndicator5;
    private CardView cardStick1, cardStick2, cardStick3, cardStick4, cardStick5;

    /**
     * Points to the most recently created adapter; each grid setup overwrites it.
     */
    private StickerAdapter stickerAdapter;

    /**
     * Two separate interstitial paths are kept: this one is shown by tabs 1, 3 and 5 via
     * showInterstitial, while fullScreenAd is used by tabs 2 and 4.
     */
    private InterstitialAd interstitialAd;
    private com.facebook.ads.AdView bannerAd;
    InterstitialHelper fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickermain_activity);
        getSupportActionBar().hide();

        // Starting this load first gives it the most time to finish before the user first clicks
        // tab 2 or 4, which checks isLoaded().
        initFullScreenAd();

        initInterstitialAd();
        initBannerAd();
        // Must run before bindViews, which passes stickerPaths to the adapters; without it the
        // adapters would be built over a null list.
        loadLoveStickers("love");
        bindViews();

    }

    private void bindViews()
    {
        backButton = findViewById(R.id.Back);
        backButton.setOnClickListener(this);

        titleText = findViewById(R.id.textsticker_name);

        gridSticker1 = findViewById(R.id.cd_gridview_sticker);
        // The first grid starts populated from the "love" list loaded in onCreate, matching the
        // default "Love" tab.
        stickerAdapter = new StickerAdapter(stickerPaths, this);
        gridSticker1.setAdapter(stickerAdapter);
        gridSticker1.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // Opens the tapped entry as an asset stream; try-with-resources closes it whether
                // or not decoding succeeds.
                try (InputStream stickerStream = getAssets().open(stickerPaths.get(position)))
                {
                    // BitmapFactory.decodeStream returns null for data it cannot decode, so the
                    // caller may read a null bitmap even though RESULT_OK is set.
                    selectedBitmap = BitmapFactory.decodeStream(stickerStream);

                    // The result is set before finish() so the caller receives RESULT_OK; on an
                    // IOException neither runs and the activity stays open.
                    setResult(RESULT_OK);
                    finish();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }

            }
        });

        gridSticker2 = findViewById(R.id.cd_gridview_sticker2);
        gridSticker3 = findViewById(R.id.cd_gridview_sticker3);

        // Grids 3 to 5 each get their own adapter instance, but all are built over the same "love"
        // list until their tab is clicked and reloads it.
        stickerAdapter = new StickerAdapter(stickerPaths, this);
        gridSticker3.setAdapter(stickerAdapter);

        gridSticker4 = findViewById(R.id.cd_gridview_sticker4);
        stickerAdapter = new StickerAdapter(stickerPaths, this);
        gridSticker4.setAdapter(stickerAdapter);

        gridSticker5 = findViewById(R.id.cd_gridview_sticker5);
        stickerAdapter = new StickerAdapter(stickerPaths, this);
        gridSticker5.setAdapter(stickerAdapter);

        startIndicator1 = findViewById(R.id.start1);
        startIndicator2 = findViewById(R.id.start2);
        startIndicator3 = findViewById(R.id.start3);
        startIndicator4 = findViewById(R.id.start4);
        startIndicator5 = findViewById(R.id.start5);

        cardStick1 = findViewById(R.id.cd_stick1);
        cardStick2 = findViewById(R.id.cd_stick2);
        cardStick3 = findViewById(R.id.cd_stick3);
        cardStick4 = findViewById(R.id.cd_stick4);
        cardStick5 = findViewById(R.id.cd_stick5);

        // The five cards act as category tabs and are handled in onClick.
        cardStick1.setOnClickListener(this);
        cardStick2.setOnClickListener(this);
        cardStick3.setOnClickListener(this);
        cardStick4.setOnClickListener(this);
        cardStick5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Back calls finish() without setResult, so the caller gets the default RESULT_CANCELED
        // and selectedBitmap is not updated.
        switch (v.getId())
        {
            case R.id.Back:
                finish();
                break;

            case R.id.cd_stick1:

                startIndicator1.setVisibility(View.VISIBLE);
                startIndicator2.setVisibility(View.GONE);
                startIndicator3.setVisibility(View.GONE);
                startIndicator4.setVisibility(View.GONE);
                startIndicator5.setVisibility(View.GONE);

                gridSticker1.setVisibility(View.VISIBLE);
                gridSticker2.setVisibility(View.GONE);
                gridSticker3.setVisibility(View.GONE);
                gridSticker4.setVisibility(View.GONE);
                gridSticker5.setVisibility(View.GONE);
                titleText.setText("Love");
                // Reloads "love" even though onCreate already did, because any other tab click
                // replaces stickerPaths with its own folder.
                loadLoveStickers("love");
                // A new adapter is needed because the load just assigned a new list object; the
                // previous adapter still holds the old one.
                stickerAdapter = new StickerAdapter(stickerPaths, this);
                gridSticker1.setAdapter(stickerAdapter);
                gridSticker1.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {

                        try (InputStream stickerStream = getAssets().open(stickerPaths.get(position)))
                        {
                            selectedBitmap = BitmapFactory.decodeStream(stickerStream);

                            setResult(RESULT_OK);
                            finish();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                    }
                });
                // Shown after the grid is refreshed, so the stickers are already in place when the
                // interstitial closes.
                showInterstitial();

                break;

            case R.id.cd_stick2:

                startIndicator1.setVisibility(View.GONE);
                startIndicator2.setVisibility(View.VISIBLE);
                startIndicator3.setVisibility(View.GONE);
                startIndicator4.setVisibility(View.GONE);
                startIndicator5.setVisibility(View.GONE);

                gridSticker2.setVisibility(View.VISIBLE);
                gridSticker1.setVisibility(View.GONE);
                gridSticker3.setVisibility(View.GONE);
                gridSticker4.setVisibility(View.GONE);
                gridSticker5.setVisibility(View.GONE);
                titleText.setText("Smiely");
                // The "smiley" list is loaded before the ad check so that both branches, and the
                // later onAdClosed callback, build the adapter over it.
                loadSmileyStickers("smiley");
                //show full screen ad
                if(fullScreenAd.isLoaded())
                {
                    // While the ad is shown the grid gets no adapter here; it is filled in the
                    // onAdClosed callback below.
                    fullScreenAd.show();

                }
                else
                {
                    // No ad ready: the grid is filled at once so the user is not left with an
                    // empty tab.
                    stickerAdapter = new StickerAdapter(stickerPaths, this);
                    gridSticker2.setAdapter(stickerAdapter);
                }
                // The listener is registered on every tab-2 click, so when the ad closes, this
                // callback fills the grid that was selected.
                fullScreenAd.setAdListener(new AdListenerAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Requests the next ad right away so a later tab-2 or tab-4 click can find
                        // one loaded.
                        fullScreenAd.loadAd(new AdRequest.Builder().build());
                        // Uses Stickermain_activity.this because plain this inside the anonymous
                        // listener would not be a Context.
                        stickerAdapter = new StickerAdapter(stickerPaths, Stickermain_activity.this);
                        gridSticker2.setAdapter(stickerAdapter);
                    }
                });
                gridSticker2.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {

                        try (InputStream stickerStream = getAssets().open(stickerPaths.get(position)))
                        {
                            selectedBitmap = BitmapFactory.decodeStream(stickerStream);
                            setResult(RESULT_OK);
                            finish();

                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                    }
                });

                break;

            case R.id.cd_stick3:

                startIndicator1.setVisibility(View.GONE);
                startIndicator2.setVisibility(View.GONE);
                startIndicator3.setVisibility(View.VISIBLE);
                startIndicator4.setVisibility(View.GONE);
                startIndicator5.setVisibility(View.GONE);

                gridSticker3.setVisibility(View.VISIBLE);
                gridSticker1.setVisibility(View.GONE);
                gridSticker2.setVisibility(View.GONE);
                gridSticker4.setVisibility(View.GONE);
                gridSticker5.setVisibility(View.GONE);
                titleText.setText("Magic");
                // Replaces stickerPaths with the "magic" entries; the adapter and listener below
                // must be rebuilt to use the new list.
                loadMagicStickers("magic");
                stickerAdapter = new StickerAdapter(stickerPaths, this);
                gridSticker3.setAdapter(stickerAdapter);
                gridSticker3.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {

                        try (InputStream stickerStream = getAssets().open(stickerPaths.get(position)))
                        {
                            selectedBitmap = BitmapFactory.decodeStream(stickerStream);
                            setResult(RESULT_OK);
                            finish();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                    }
                });
                showInterstitial();

                break;

            case R.id.cd_stick4:

                startIndicator1.setVisibility(View.GONE);
                startIndicator2.setVisibility(View.GONE);
                startIndicator3.setVisibility(View.GONE);
                startIndicator4.setVisibility(View.VISIBLE);
                startIndicator5.setVisibility(View.GONE);

                gridSticker4.setVisibility(View.VISIBLE);
                gridSticker1.setVisibility(View.GONE);
                gridSticker3.setVisibility(View.GONE);
                gridSticker2.setVisibility(View.GONE);
                gridSticker5.setVisibility(View.GONE);
                titleText.setText("Cool");
                // Tab 4 follows the same ad-gated flow as tab 2: show the full-screen ad if loaded
                // and fill the grid on close, otherwise fill it now.
                loadCoolStickers("cool");
                if(fullScreenAd.isLoaded())
                {
                    fullScreenAd.show();

                }
                else
                {
                    stickerAdapter = new StickerAdapter(stickerPaths, this);
                    gridSticker4.setAdapter(stickerAdapter);
                }
                // This callback fills gridSticker4 when the ad closes, reading stickerPaths at
                // that moment rather than at click time.
                fullScreenAd.setAdListener(new AdListenerAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        fullScreenAd.loadAd(new AdRequest.Builder().build());
                        stickerAdapter = new StickerAdapter(stickerPaths, Stickermain_activity.this);
                        gridSticker4.setAdapter(stickerAdapter);
                    }
                });
                gridSticker4.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {

                        try (InputStream stickerStream = getAssets().open(stickerPaths.get(position)))
                        {
                            selectedBitmap = BitmapFactory.decodeStream(stickerStream);
                            setResult(RESULT_OK);
                            finish();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                    }
                });

                break;

            case R.id.cd_stick5:

                startIndicator1.setVisibility(View.GONE);
                startIndicator2.setVisibility(View.GONE);
                startIndicator3.setVisibility(View.GONE);
                startIndicator4.setVisibility(View.GONE);
                startIndicator5.setVisibility(View.VISIBLE);

                gridSticker5.setVisibility(View.VISIBLE);
                gridSticker1.setVisibility(View.GONE);
                gridSticker3.setVisibility(View.GONE);
                gridSticker4.setVisibility(View.GONE);
                gridSticker2.setVisibility(View.GONE);
                titleText.setText("Comic");
                // Tab 5 follows the immediate flow of tabs 1 and 3: refresh the grid, then try the
                // com.facebook.ads interstitial.
                loadComicStickers("comic");
                stickerAdapter = new StickerAdapter(stickerPaths, this);
                gridSticker5.setAdapter(stickerAdapter);
                gridSticker5.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {

                        try (InputStream stickerStream = getAssets().open(stickerPaths.get(position)))
                        {
                            selectedBitmap = BitmapFactory.decodeStream(stickerStream);
                            setResult(RESULT_OK);
                            finish();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }

                    }
                });
                showInterstitial();

                break;
        }
    }


    /**
     * Builds a new path list from the given asset folder; e.g. folder "love" with entry "a.png"
     * yields "love/a.png", the form getAssets().open() expects.
     */
    private void loadLoveStickers(String stickerFolder)
    {
        // A new list is assigned rather than clearing the old one, so adapters built earlier keep
        // their previous list.
        stickerPaths = new ArrayList<>();

        try
        {
            String[] files = getResources().getAssets().list(stickerFolder);
            // A null listing is skipped and an IOException is only logged; either way stickerPaths
            // stays an empty list and the grid shows nothing.
            if (files != null)
            {
                for (String path : files)
                {
                    stickerPaths.add(stickerFolder + "/" + path);
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as loadLoveStickers; the folder name, not the method, decides which stickers are
     * listed.
     */
    private void loadSmileyStickers(String stickerFolder)
    {
        stickerPaths = new ArrayList<>();

        try
        {
            String[] files = getResources().getAssets().list(stickerFolder);
            if (files != null)
            {
                for (String path : files)
                {
                    stickerPaths.add(stickerFolder + "/" + path);
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same listing and "folder/entry" prefixing as the other load methods.
     */
    private void loadMagicStickers(String stickerFolder)
    {
        stickerPaths = new ArrayList<>();

        try
        {
            String[] files = getResources().getAssets().list(stickerFolder);
            if (files != null)
            {
                for (String path : files)
                {
                    stickerPaths.add(stickerFolder + "/" + path);
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same listing and "folder/entry" prefixing as the other load methods.
     */
    private void loadCoolStickers(String stickerFolder)
    {
        stickerPaths = new ArrayList<>();

        try
        {
            String[] files = getResources().getAssets().list(stickerFolder);
            if (files != null)
            {
                for (String path : files)
                {
                    stickerPaths.add(stickerFolder + "/" + path);
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same listing and "folder/entry" prefixing as the other load methods.
     */
    private void loadComicStickers(String stickerFolder)
    {
        stickerPaths = new ArrayList<>();

        try
        {
            String[] files = getResources().getAssets().list(stickerFolder);
            if (files != null)
            {
                for (String path : files)
                {
                    stickerPaths.add(stickerFolder + "/" + path);
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Shows the interstitial only when it exists and has finished loading; otherwise nothing
     * happens and no new load is started here.
     */
    private void showInterstitial()
    {
        if(interstitialAd != null && interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
        }
    }

    /**
     * Creates the interstitial with the application context and the ad unit id from resources,
     * then starts the first load.
     */
    private void initInterstitialAd()
    {
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Failures are only logged with message and code, so a failed load leaves
                // isAdLoaded() false and showInterstitial does nothing.
                Log.e("Interstitial Error:: ", adError.getErrorMessage()+" "+adError.getErrorCode());
            }

            // These empty callbacks are required by InterstitialAdListener and take no action.
            @Override
            public void onAdLoaded(Ad ad)
            {

            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // Reloading on dismissal keeps an ad ready for the next tab click, since a shown
                // interstitial is not reused.
                interstitialAd.loadAd();
            }
        });
        interstitialAd.loadAd();
    }
    /**
     * Creates the second interstitial and requests its first ad; later loads happen in the
     * onAdClosed callbacks set by tabs 2 and 4.
     */
    private void initFullScreenAd()
    {
        fullScreenAd = new InterstitialHelper(this);
        fullScreenAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        fullScreenAd.loadAd(adRequest);
    }
    /**
     * Builds a 50-dp-high banner, adds it to the layout's banner container, then loads it; the
     * container must exist in activity_stickermain_activity.
     */
    private void initBannerAd()
    {
        bannerAd = new com.facebook.ads.AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Banner errors are only logged, so the container simply stays empty on failure.
                Log.e("Banner Error:: ", adError.getErrorMessage()+" "+adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad)
            {

            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }
        });
        bannerAd.loadAd();
    }

    /**
     * Releases the banner and the com.facebook.ads interstitial before the activity is torn down;
     * the null checks cover teardown before they were created.
     */
    @Override
    protected void onDestroy() {

        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
