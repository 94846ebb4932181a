/*
 * Runs a screen that layers three kinds of playback: a looping background video in a VideoView,
 * one looping nature sound at a time through a MediaPlayer, and one looping online track at a time
 * through an ExoPlayer chosen from a music dialog. onCreate builds every player, media source,
 * dialog and click listener in one pass, and after that control moves only through taps, a sleep
 * countdown and lifecycle callbacks. Integer flags record which nature sound is on, which track is
 * on and whether a stream is playing, and each toggle rewrites the others so at most one of each
 * kind is on. The timer, Exit, portrait and consent-reset paths and onDestroy all release the
 * players, and an interstitial ad is shown at most once per screen instance, when the music dialog
 * closes or the portrait screen opens.
 */
package com.app.fiberoptic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class MainActivityHorizontal extends Activity {

    /**
     * Log tag built from the class's simple name and used by the interstitial listener's log
     * lines, so it follows the class if the class is renamed.
     */
    private final String TAG = MainActivityHorizontal.class.getSimpleName();
    /**
     * Set to 1 by the interstitial listener when loading fails, and by both show sites right after
     * they show the ad. A show needs this to be 0, and nothing in this class sets it back to 0, so
     * either event blocks every later show for this instance.
     */
    public int FAN_Error = 0;
    /**
     * Set to 1 when the interstitial finishes loading and back to 0 once it is shown. Together
     * with FAN_Error it limits each show to an ad that has loaded and has been neither shown nor
     * failed.
     */
    public int FAN_Loaded = 0;
    public int splashAdDisplayed = 0;

    /**
     * Measures download speed for the adaptive track selector. It is built once in onCreate and
     * serves every stream this screen plays.
     */
    public BandwidthMeter bandwidthMeter;
    /**
     * The extractor and HTTP data source factories are built once in onCreate and shared by all
     * seventeen media sources, so a change to either affects every track.
     */
    public ExtractorsFactory extractorsFactory;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    /**
     * Built around adaptive selection fed by bandwidthMeter, so the stream player can choose among
     * renditions by the measured speed.
     */
    public TrackSelector trackSelector;
    /**
     * Refreshed from the connectivity service at the start of every track tap. A null value or a
     * network that is not connected makes the tap show only a toast, with no change to the player,
     * flags or rows.
     */
    public NetworkInfo networkInfo;
    public ConnectivityManager ConnectionManager;

    /**
     * Holds one media source per online track, each built once in onCreate from the matching
     * address string. A track button prepares the same source object again each time it starts
     * that track.
     */
    public MediaSource mediaSourceAcrossTheSky,mediaSourceAlllovingAngel,mediaSourceAscension,mediaSourceAstralVoices,mediaSourceBreathingLight,mediaSourceDeepBeneathTheDreaming,mediaSourceInTheWakeOfDream,mediaSourceEtherea,mediaSourceMysticalTibet,
    mediaSourceOceanDreams, mediaSourceTibetMeditation, mediaSourceBlissfulMeditation, mediaSourceCelestialFantasy, mediaSourceHealingLight, mediaSourceMeditativeState,mediaSourceShine,  mediaSourceDivineLove;

    /**
     * musicBtn opens the track dialog. ivBlank is the touch area whose taps hide or show every
     * on-screen control together with the system bars.
     */
    public ImageView musicBtn, ivBlank;


    /**
     * dialogMusic holds the track list and the volume bar, and closing it is one of the two places
     * that can show the interstitial. dialogAd is built in onCreate and shown from onRestart.
     */
    public Dialog dialogLodad, dialogMusic, dialogAd;
    /**
     * Spinner animation loaded once and shared by every track button. Its listener, set in
     * onCreate, hides the progress bar as soon as the animation ends.
     */
    public Animation pbAnim;


    /**
     * Used in onCreate to set the music stream's level, first to 60 percent of its maximum and
     * later in the same method to the maximum itself.
     */
    public AudioManager audio;

    /**
     * Background video view. Its media controller is attached but hidden, so the video shows no
     * playback controls.
     */
    private VideoView mVideoView;
    private MediaController mControl;
    public SimpleExoPlayerView exoPlayerView;
    /**
     * Static, so each new instance of this screen overwrites it in onCreate. The track buttons,
     * the volume bar and the timer act on whatever player it holds when they run, while
     * ownExoPlayer keeps the one this instance created.
     */
    public static SimpleExoPlayer exoPlayer;
    /**
     * Position the background video seeks to when it is prepared; it starts at 0.
     */
    private int pos = 0;


    public int meditationSelectionCounter = 0;
    /**
     * 1 while a track has been started and not turned off. The portrait, Exit, consent-reset and
     * timer paths release the stream player only when it is 1.
     */
    public int isPlayingStream = 0;
    /**
     * One on/off flag per online track. Each start branch writes all seventeen flags, setting its
     * own to 1 and the rest to 0, while each stop branch clears only its own. Starting from all
     * zeros, at most one flag is therefore 1 at any moment.
     */
    public int zvukOnOfDivineLove = 0;
    public int zvukOnOfShine = 0;

    public int zvukOnOfBreathingLight = 0;
    public int zvukOnOfAllLovingAngel = 0;
    public int zvukOnOfAstralVoices = 0;
    public int zvukOnOfInTheWakeOfDream = 0;
    public int zvukOnOfAscension = 0;
    public int zvukOnOfEtherea = 0;
    public int zvukOnOfAcrossTheSky = 0;
    public int zvukOnOfDeepBeneathTheDreaming = 0;
    public int zvukOnOfMysticalTibet = 0;
    public int zvukOnOfOceanDreams = 0;
    public int zvukOnOfTibetMeditation = 0;
    public int zvukOnOfBlissfulMeditation = 0;
    public int zvukOnOfCelestialFantasy = 0;
    public int zvukOnOfHealingLight = 0;
    public int zvukOnOfMeditativeState = 0;
    /**
     * 0 while the controls are shown and 1 while they and the system bars are hidden; each tap on
     * the blank area flips it.
     */
    public int viz = 0;


    /**
     * btn_timer is assigned in onCreate and opens the sleep timer dialog. Like the other fields on
     * this line it is static, so a later instance of this screen replaces it.
     */
    public static ImageView P,off,on,Spots,btn_timer;
    /**
     * The six nature sound buttons. Each plays its own looping raw sound and marks itself with a
     * yellow multiply filter while on.
     */
    ImageView jungle,fire,rain,sea,river,forest;
    /**
     * Switches to the other layout's activity and finishes this screen.
     */
    public ImageView  btnPortrait;

    public static  ImageView S0,S1,S3,S4,S5,S6,S2;

    /**
     * Static on/off flags for the nature sounds, numbered forest 1, jungle 2, sea 3, river 4, rain
     * 5 and fire 6, which is not the order the listeners appear in. Being static, they outlive
     * this instance and are read by the next one; only the timer's finish clears all six without a
     * tap.
     */
    public static int onOfSound1,onOfSound2,onOfSound3,onOfSound4,onOfSound5,onOfSound6;
    /**
     * Sample id of the click sound loaded into soundPool in onCreate. SoundPool loads
     * asynchronously, so a click played before loading completes may make no sound.
     */
    public static   int soundIDclick;
    private static int SPLASH_TIME_OUT=12000;
	private static int SPLASH_TIME_OUT2=18000;

	/**
	 * Countdown length in milliseconds, held as a double and cast to long when a timer starts. The
	 * default 40,000,000 ms is 40,000 seconds, about 11.1 hours; the timed choices set 1,200,000
	 * (20 min), 2,400,000 (40 min), 3,600,000 (60 min) or 5,400,000 (90 min).
	 */
	public static double timerSetTo=40000000;
    /**
     * Set to 1 as each timer choice is handled and back to 0 when a countdown finishes.
     */
    public int timerOn=0;
    /**
     * Static, so there is one countdown slot across instances of this screen. Each choice cancels
     * the previous countdown before replacing it, and onDestroy cancels whatever countdown the
     * slot holds.
     */
    public static CountDownTimer Timer;
    public static  int volume=13;

	/**
	 * Static click sound pool; like exoPlayer, each new instance replaces it in onCreate, and
	 * ownSoundPool keeps this instance's pool for release in onDestroy.
	 */
	public static SoundPool soundPool;
    /**
     * This screen's own stream player and sound pool, which onDestroy releases. The static fields
     * may already hold a newer screen's by then: the portrait button opens it first.
     */
    private SimpleExoPlayer ownExoPlayer;
    private SoundPool ownSoundPool;


    /**
     * Nature sound player. It starts as a bare looping instance with no data source; each nature
     * tap frees the current player through ReleaseMP and may replace it with a prepared one from
     * MediaPlayer.create.
     */
    public MediaPlayer mediaPlayer;


    /**
     * Stream addresses, one per track. Each string is parsed once in onCreate into a Uri and then
     * into the matching media source, so editing one changes what that track's button plays.
     */
    String videoURLDivineLove="https://player.vimeo.com/external/336120639.sd.mp4?s=531a71f76f47eeda6402821b2ace90dfb5ded848&profile_id=164";
    String videoURLShine="https://player.vimeo.com/external/336121847.sd.mp4?s=1bd6a68d18ce03877201dc44cee0b5e0e9e502e7&profile_id=164";
    String videoURLBreathingLight="https://player.vimeo.com/external/342433185.sd.mp4?s=8facd87a1f180e9cf02a454bb2ffbe851c9d5d5b&profile_id=164";
    String videoURLAlllovingAngel="https://player.vimeo.com/external/342430336.sd.mp4?s=4bcf2b21c30ad8b51466f8da26b84a23b27dfbc4&profile_id=165";
    String videoURLAstralVoices="https://player.vimeo.com/external/342425520.sd.mp4?s=de16b43acf1e56abe04a1d05c5eefab9a1ea9606&profile_id=164";
    String videoURLInTheWakeOfDream="https://player.vimeo.com/external/342575569.sd.mp4?s=3390be677a86005b899caf073650e504c511e6ff&profile_id=165";
    String videoURLAscension="https://player.vimeo.com/external/342298268.sd.mp4?s=10fb50adcfd9bb7e1fb8cc58b68ed6ddcab101dc&profile_id=165";
    String videoURLEtherea="https://player.vimeo.com/external/342307457.sd.mp4?s=eb91f402da3c7069f9d8e4eb689f16de7a2a6fbd&profile_id=165";
    String videoURLAcrossTheSky="https://player.vimeo.com/external/342282004.sd.mp4?s=ba0f54f05c5356be288e4943135f5e271b28326f&profile_id=165";
    String videoURLDeepBeneathTheDreaming="https://player.vimeo.com/external/342567152.sd.mp4?s=6f5ecb3e0cef5bab00a52abf4a81d054f8ca3741&profile_id=164";
    String videoURLMysticalTibet="https://player.vimeo.com/external/335674943.sd.mp4?s=115a2e4928863cf0e07c4320266f075f2a2ad86f&profile_id=164";
    String videoURLOceanDreams="https://player.vimeo.com/external/383333316.sd.mp4?s=d4c23ac807b51de41f17b163a54eb84ca91da4ac&profile_id=139";
    String videoURLTibetMeditation="https://player.vimeo.com/external/383334001.sd.mp4?s=59aa6454e96196e638c9aeb68780f25f20cc329d&profile_id=165";
    String videoURLBlissfulMeditation="https://player.vimeo.com/external/383330619.sd.mp4?s=851054f1cc274249579b2759df045afda93d966a&profile_id=164";
    String videoURLCelestialFantasy="https://player.vimeo.com/external/383331422.sd.mp4?s=ffbc4f14850e389ec78ee7c114c1c40a4fec0cb7&profile_id=139";
    String videoURLHealingLight="https://player.vimeo.com/external/383331913.sd.mp4?s=697b47670c9c004c115d6d6b7053c5fa8f90cfe4&profile_id=165";
    String videoURLMeditativeState="https://player.vimeo.com/external/383332626.sd.mp4?s=4bfc1786a3b460a9712341a5088ef8d36b9f8b04&profile_id=165";


    /**
     * Interstitial ad, created and asked to load once in onCreate and destroyed in onDestroy.
     */
    private InterstitialAd FANinterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything the screen uses is built here in one pass: audio level, ad, click sound,
        // views, background video, stream player and sources, then the listeners and the three
        // dialogs. No listener can fire before onCreate returns, so a listener may read a field
        // assigned further down, as the timer's onFinish does with dialogMusic.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_horizontal2);

        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // With a stream maximum of 15, for example, 0.6 × 15 = 9.0 and the cast gives 9. Flag 0
        // changes the level without showing the system volume panel. Later in this method the
        // stream is set to its maximum, which replaces this value.
        int streamVolume = (int) (0.6f * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);

        // The ads SDK is initialised before the interstitial is created and asked to load.
        AudienceNetworkAds.initialize(this);
        FANinterstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Only onError and onAdLoaded change state, through the two flags; the other callbacks
        // only log.
        FANinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A failed load leaves FAN_Error at 1, and since loadAd runs only once per
                // instance, no interstitial can be shown for the rest of this screen's life.
                FAN_Error = 1;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Makes the ad eligible for one show, by the portrait button or by the music
                // dialog closing, whichever happens first.
                FAN_Loaded = 1;
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        // Called once per instance; neither show site calls loadAd again, so at most one
        // interstitial appears per screen.
        FANinterstitialAd.loadAd();


        // A pool of one stream: starting a new click while one is sounding stops the earlier one.
        // The pool goes into the static field the listeners use and into ownSoundPool, so
        // onDestroy frees this instance's pool even after a newer screen has replaced the static
        // one.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        ownSoundPool = soundPool;
        // The id is returned at once while the sample loads in the background, and every click in
        // this screen plays it at volume 0.3 on both channels, priority 0, no loop and normal
        // rate.
        soundIDclick = soundPool.load(this, R.raw.blop, 1);

        // Stream video is shown in this view once a track's player is attached to it.
        exoPlayerView = (SimpleExoPlayerView) findViewById(R.id.exo_player_view);


        mVideoView = (VideoView) findViewById(R.id.videoView1);

        btn_timer = (ImageView) findViewById(R.id.imageViewSchotchik);
        forest = (ImageView) findViewById(R.id.imageViewForest);
        jungle = (ImageView) findViewById(R.id.imageViewJungle);
        sea = (ImageView) findViewById(R.id.imageViewSea);
        river = (ImageView) findViewById(R.id.imageViewRiver);
        rain = (ImageView) findViewById(R.id.imageViewRain);
        fire = (ImageView) findViewById(R.id.imageViewFire);

        musicBtn = (ImageView) findViewById(R.id.imageViewMusic);
        ivBlank = (ImageView) findViewById(R.id.imageViewBlank);

        btnPortrait = (ImageView) findViewById(R.id.imageViewPortrait);
        // Loaded once here and restarted by every track start, so all tracks share one animation
        // object and one duration.
        pbAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.spiner_out);

        // This first player has no data source; the first nature tap's ReleaseMP stops, resets and
        // releases it before anything plays.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);

        if (mControl == null) {
            mControl = new MediaController(this);
        }
        // The controller is attached to the video view but hidden, so the background video shows
        // no playback controls.
        mControl.setVisibility(View.GONE);
        try {
            mVideoView.setMediaController(mControl);
            // The video comes from a resource in this package addressed by its numeric id. Any
            // exception from attaching the controller, setting the source or stopping is logged
            // under the tag oshibka and onCreate carries on.
            mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131558403"));
            mVideoView.stopPlayback();
        } catch (Exception e) {
            Log.e("oshibka", e.getMessage());
            e.printStackTrace();
        }
        mVideoView.requestFocus();

        // When the video is prepared it seeks to pos and starts looping; both branches make the
        // same two calls in opposite order.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.seekTo(pos);
                if (pos == 0) {
                    mVideoView.start();
                    mp.setLooping(true);
                } else {
                    mp.setLooping(true);
                    mVideoView.start();
                }
            }
        });



        // Needed by every track button, which asks it for the active network before touching the
        // stream player.
        ConnectionManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection reads the shared bandwidth meter to pick a rendition for each stream.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
        // The new player goes into the static field the listeners read, and into ownExoPlayer so
        // onDestroy frees this instance's player even if a newer screen has replaced the static
        // one.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        ownExoPlayer = exoPlayer;
        // Each address string becomes a Uri here and a media source below; the local names differ
        // from the fields only in letter case and refer to the same tracks.
        Uri videoURLdivineLove = Uri.parse(videoURLDivineLove);
        Uri videoURLHearShine = Uri.parse(videoURLShine);
        Uri videoURLbreathingLight = Uri.parse(videoURLBreathingLight);
        Uri videoURLalllovingAngel = Uri.parse(videoURLAlllovingAngel);
        Uri videoURLastralVoices = Uri.parse(videoURLAstralVoices);
        Uri videoURLinTheWakeOfDream = Uri.parse(videoURLInTheWakeOfDream);
        Uri videoURLascension = Uri.parse(videoURLAscension);
        Uri videoURLetherea = Uri.parse(videoURLEtherea);
        Uri videoURLacrossTheSky = Uri.parse(videoURLAcrossTheSky);
        Uri videoURLdeepBeneathTheDreaming = Uri.parse(videoURLDeepBeneathTheDreaming);
        Uri videoURLmysticalTibet = Uri.parse(videoURLMysticalTibet);
        Uri videoURLcelestialFantasy = Uri.parse(videoURLCelestialFantasy);
        Uri videoURLhealingLight = Uri.parse(videoURLHealingLight);
        Uri videoURLmeditativeState = Uri.parse(videoURLMeditativeState);
        Uri videoURLoceanDreams = Uri.parse(videoURLOceanDreams);
        Uri videoURLtibetMeditation = Uri.parse(videoURLTibetMeditation);
        Uri videoURLblissfulMeditation = Uri.parse(videoURLBlissfulMeditation);

        // One HTTP data source factory, with the user agent string given here, serves every
        // stream.
        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");

        extractorsFactory = new DefaultExtractorsFactory();
        // No event handler or listener is passed to any source, so this class receives no load
        // events or load errors from them; failures surface only through the player itself.
        mediaSourceDivineLove = new ExtractorMediaSource(videoURLdivineLove, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceShine = new ExtractorMediaSource(videoURLHearShine, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceBreathingLight = new ExtractorMediaSource(videoURLbreathingLight, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAlllovingAngel = new ExtractorMediaSource(videoURLalllovingAngel, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAstralVoices = new ExtractorMediaSource(videoURLastralVoices, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceInTheWakeOfDream = new ExtractorMediaSource(videoURLinTheWakeOfDream, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAscension = new ExtractorMediaSource(videoURLascension, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceEtherea = new ExtractorMediaSource(videoURLetherea, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAcrossTheSky = new ExtractorMediaSource(videoURLacrossTheSky, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceDeepBeneathTheDreaming = new ExtractorMediaSource(videoURLdeepBeneathTheDreaming, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceMysticalTibet = new ExtractorMediaSource(videoURLmysticalTibet, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceCelestialFantasy = new ExtractorMediaSource(videoURLcelestialFantasy, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceHealingLight = new ExtractorMediaSource(videoURLhealingLight, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceMeditativeState = new ExtractorMediaSource(videoURLmeditativeState, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceOceanDreams = new ExtractorMediaSource(videoURLoceanDreams, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceTibetMeditation = new ExtractorMediaSource(videoURLtibetMeditation, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceBlissfulMeditation = new ExtractorMediaSource(videoURLblissfulMeditation, dataSourceFactory, extractorsFactory, null, null);


        btnPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener in this screen that makes a click sound calls play with the same
                // id and volumes; the nature buttons make none.
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // The stream player is released only when a track is on, while the nature player
                // goes through ReleaseMP in every case.
                if (isPlayingStream == 1) {
                    exoPlayer.release();
                    isPlayingStream = 0;
                }
                ReleaseMP();

                // The portrait screen is started before this one finishes, so its onCreate
                // replaces the static player and sound pool; this instance's own player and pool
                // are freed later in onDestroy.
                Intent iPortrait = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(iPortrait);
                // Shown only if the ad has loaded and has neither failed nor been shown; the two
                // flag writes after it make this the last show for this instance.
                if (FAN_Error == 0 && FAN_Loaded == 1) {
                    FANinterstitialAd.show();
                    FAN_Error = 1;
                    FAN_Loaded = 0;
                }
                // Finishing leads to onDestroy, which cancels the countdown and frees this
                // instance's players and the ad.
                MainActivityHorizontal.this.finish();
            }
        });
        ivBlank.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

                // The first tap hides the six nature buttons, the timer, music and portrait
                // buttons and the system bars; the next tap shows them all again and restores the
                // bars.
                if (viz == 0) {
                    viz = 1;
                    fire.setVisibility(View.INVISIBLE);
                    river.setVisibility(View.INVISIBLE);
                    jungle.setVisibility(View.INVISIBLE);
                    rain.setVisibility(View.INVISIBLE);
                    forest.setVisibility(View.INVISIBLE);
                    sea.setVisibility(View.INVISIBLE);
                    btn_timer.setVisibility(View.INVISIBLE);
                    musicBtn.setVisibility(View.INVISIBLE);
                    btnPortrait.setVisibility(View.INVISIBLE);
                    // hideSystemUI uses immersive mode, so the bars stay hidden until the user
                    // swipes in from an edge.
                    hideSystemUI();
                    // The toast tells the user that the same blank area brings the controls back.
                    Toast.makeText(MainActivityHorizontal.this, "Touch the screen to show buttons again !", Toast.LENGTH_LONG).show();
                } else if (viz == 1) {
                    viz = 0;
                    fire.setVisibility(View.VISIBLE);
                    river.setVisibility(View.VISIBLE);
                    jungle.setVisibility(View.VISIBLE);
                    rain.setVisibility(View.VISIBLE);
                    forest.setVisibility(View.VISIBLE);
                    sea.setVisibility(View.VISIBLE);
                    btn_timer.setVisibility(View.VISIBLE);
                    musicBtn.setVisibility(View.VISIBLE);

                    fire.setVisibility(View.VISIBLE);
                    river.setVisibility(View.VISIBLE);
                    jungle.setVisibility(View.VISIBLE);
                    rain.setVisibility(View.VISIBLE);
                    forest.setVisibility(View.VISIBLE);
                    sea.setVisibility(View.VISIBLE);
                    btn_timer.setVisibility(View.VISIBLE);

                    btnPortrait.setVisibility(View.VISIBLE);
                    // showSystemUI keeps the layout-fullscreen flag, so the bars return while
                    // content still extends under the status bar.
                    showSystemUI();
                }

            }
        });
        forest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first stops whichever nature sound is on, so switching to forest takes
                // one tap. Example: with rain on (onOfSound5 = 1), a forest tap releases rain,
                // finds onOfSound1 = 0, starts forest and leaves only onOfSound1 at 1.
                ReleaseMP();
                if (onOfSound1 == 0) {
                    // Multiplying by white leaves an icon unchanged and by yellow removes its blue
                    // channel, so only the chosen icon looks tinted.
                    forest.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

                    // MediaPlayer.create returns an already prepared player, so start can follow
                    // at once; the new player replaces the released one in the field that
                    // ReleaseMP uses next.
                    mediaPlayer = MediaPlayer.create(MainActivityHorizontal.this, R.raw.forest);
                    // Forest plays at 0.8 of the player's level; the other five sounds use 0.4.
                    mediaPlayer.setVolume(0.8f, 0.8f);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    // All six flags are rewritten together so only the chosen sound reads as on.
                    onOfSound1 = 1;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                } else if (onOfSound1 == 1) {
                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReleaseMP();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                }
            }
        });
        jungle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as forest, keyed on onOfSound2 and played at 0.4.
                ReleaseMP();
                if (onOfSound2 == 0) {
                    forest.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

                    // The jungle sound replaces the player field; the previous player was released
                    // by the call at the top of this handler.
                    mediaPlayer = MediaPlayer.create(MainActivityHorizontal.this, R.raw.jungle);
                    mediaPlayer.setVolume(0.4f, 0.4f);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    onOfSound1 = 0;
                    onOfSound2 = 1;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                } else if (onOfSound2 == 1) {
                    jungle.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    ReleaseMP();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                }
            }
        });
        river.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle keyed on onOfSound4. Example: with jungle on (onOfSound2 = 1), a
                // river tap releases jungle, finds onOfSound4 = 0, starts river and clears
                // onOfSound2.
                ReleaseMP();
                if (onOfSound4 == 0) {
                    forest.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

                    // River loops at 0.4 until another nature tap, the timer or an exit path
                    // releases it.
                    mediaPlayer = MediaPlayer.create(MainActivityHorizontal.this, R.raw.river);
                    mediaPlayer.setVolume(0.4f, 0.4f);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 1;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                } else if (onOfSound4 == 1) {
                    river.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    ReleaseMP();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                }
            }
        });
        rain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle keyed on onOfSound5. Example: with river on (onOfSound4 = 1), a rain
                // tap releases river, starts rain at 0.4 and sets onOfSound4 back to 0.
                ReleaseMP();
                if (onOfSound5 == 0) {
                    forest.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

                    mediaPlayer = MediaPlayer.create(MainActivityHorizontal.this, R.raw.rain);
                    mediaPlayer.setVolume(0.4f, 0.4f);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 1;
                    onOfSound6 = 0;
                } else if (onOfSound5 == 1) {
                    // Turning rain off leaves all six flags at 0, so the next tap on any nature
                    // button starts its sound.
                    rain.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    ReleaseMP();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                }
            }
        });
        fire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle keyed on onOfSound6, the last of the six flags.
                ReleaseMP();
                if (onOfSound6 == 0) {
                    forest.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.MULTIPLY);

                    // Fire loops at 0.4 like the others except forest.
                    mediaPlayer = MediaPlayer.create(MainActivityHorizontal.this, R.raw.fire);
                    mediaPlayer.setVolume(0.4f, 0.4f);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 1;
                } else if (onOfSound6 == 1) {
                    fire.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    ReleaseMP();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                }
            }
        });
        sea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle keyed on onOfSound3, even though this listener is registered last.
                ReleaseMP();
                if (onOfSound3 == 0) {
                    forest.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);

                    // The sea sound loops at 0.4 in the freshly created player.
                    mediaPlayer = MediaPlayer.create(MainActivityHorizontal.this, R.raw.sea);
                    mediaPlayer.setVolume(0.4f, 0.4f);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 1;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                } else if (onOfSound3 == 1) {
                    sea.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    ReleaseMP();
                    onOfSound1 = 0;
                    onOfSound2 = 0;
                    onOfSound3 = 0;
                    onOfSound4 = 0;
                    onOfSound5 = 0;
                    onOfSound6 = 0;
                }
            }
        });


        // The timer dialog is a local captured by its listeners; btn_timer shows it and each
        // choice dismisses it before starting a countdown.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_timer);
        // A transparent window background lets only the layout's own graphics show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final ImageView btnInfinitive = dialog.findViewById(R.id.imageViewInfinitive);
        final ImageView btnMin20 = dialog.findViewById(R.id.imageViewMin20);
        final ImageView btnMin40 = dialog.findViewById(R.id.imageViewMin40);
        final ImageView btnMin60 = dialog.findViewById(R.id.imageViewMin60);
        final ImageView btnMin90 = dialog.findViewById(R.id.imageViewMin90);

        btn_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the dialog changes nothing by itself; the countdown starts only when a
                // length is chosen.
                dialog.show();
            }
        });
        btnInfinitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // 40,000,000 ms is 40,000 seconds, about 11.1 hours, so this choice still finishes
                // the screen if it stays open that long.
                timerSetTo = 40000000;
                timerOn = 1;
                dialog.dismiss();
                if (Timer != null) Timer.cancel();
                // Ticks every 1000 ms, but onTick does nothing; only onFinish has an effect.
                Timer = new CountDownTimer((long) timerSetTo, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Not used
                    }

                    public void onFinish() {
                        // This branch calls mediaPlayer.stop() directly, and unlike the timed
                        // choices it does not dismiss dialogMusic before finishing. A player that a
                        // tap already released refuses stop(), which is ignored as in ReleaseMP.
                        try {
                            mediaPlayer.stop();
                        } catch (IllegalStateException e) {}
                        Timer.cancel();
                        // After the direct stop, ReleaseMP resets and frees the nature player; a
                        // stop refused inside it is caught there too.
                        ReleaseMP();
                        // The stream player is released only when a track is on, so a screen with
                        // no stream leaves it to onDestroy.
                        if (isPlayingStream == 1) {
                            exoPlayer.release();
                        }
                        onOfSound1 = 0;
                        onOfSound2 = 0;
                        onOfSound3 = 0;
                        onOfSound4 = 0;
                        onOfSound5 = 0;
                        onOfSound6 = 0;
                        // timerSetTo is static, so this reset also reaches a later instance of the
                        // screen.
                        timerSetTo = 40000000;
                        timerOn = 0;
                        // Finishing leads to onDestroy, which cancels the countdown slot again and
                        // frees this instance's players.
                        MainActivityHorizontal.this.finish();
                    }
                };
                Timer.start();

                // timerOn was set to 1 at the top of this handler, so this check passes and three
                // long toasts are queued one after another, keeping the message on screen about
                // three times as long as one.
                if (timerOn == 1) {
                    for (int i = 0; i < 3; i++) {
                        Toast.makeText(MainActivityHorizontal.this, "Timer was canceled !.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        btnMin20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // 20 minutes × 60 seconds × 1000 = 1,200,000 ms.
                timerSetTo = 1200000;
                timerOn = 1;
                dialog.dismiss();

                // Each choice cancels the countdown already running before assigning a new one to
                // the static Timer, so only the latest choice finishes the activity.
                if (Timer != null) Timer.cancel();
                Timer = new CountDownTimer((long) timerSetTo, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // dialogMusic is assigned later in onCreate, so it exists by the time any
                        // countdown can finish. Closing it here runs its dismiss listener, which
                        // may show the interstitial just before the screen finishes.
                        if (dialogMusic.isShowing()) {
                            dialogMusic.dismiss();
                        }
                        // cancel() is called from inside onFinish on the timer that has already
                        // ended; a newer choice cancels it first, so Timer is this countdown.
                        Timer.cancel();
                        // The nature player is freed and the stream player released only when a
                        // track is on. All six nature flags are cleared because they are static
                        // and would otherwise still read as on in the next instance.
                        ReleaseMP();
                        if (isPlayingStream == 1) {
                            exoPlayer.release();
                        }
                        onOfSound1 = 0;
                        onOfSound2 = 0;
                        onOfSound3 = 0;
                        onOfSound4 = 0;
                        onOfSound5 = 0;
                        onOfSound6 = 0;
                        timerSetTo = 40000000;
                        timerOn = 0;
                        // Finishing leads to onDestroy, which also frees the interstitial and this
                        // instance's sound pool.
                        MainActivityHorizontal.this.finish();
                    }
                };
                Timer.start();

                if (timerOn == 1) {
                    for (int i = 0; i < 3; i++) {
                        // Three long toasts are queued, so the message stays up about three times
                        // the length of one.
                        Toast.makeText(MainActivityHorizontal.this, "Timer Started, the phone will shut down after 20 minutes !", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        btnMin40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // 40 minutes × 60 × 1000 = 2,400,000 ms.
                timerSetTo = 2400000;
                timerOn = 1;
                dialog.dismiss();
                if (Timer != null) Timer.cancel();
                Timer = new CountDownTimer((long) timerSetTo, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // Same close-then-release order as the 20 minute choice.
                        if (dialogMusic.isShowing()) {
                            dialogMusic.dismiss();
                        }
                        Timer.cancel();
                        ReleaseMP();
                        if (isPlayingStream == 1) {
                            exoPlayer.release();
                        }
                        onOfSound1 = 0;
                        onOfSound2 = 0;
                        onOfSound3 = 0;
                        onOfSound4 = 0;
                        onOfSound5 = 0;
                        onOfSound6 = 0;
                        timerSetTo = 40000000;
                        timerOn = 0;
                        // Finishing ends the session at the 40 minute mark.
                        MainActivityHorizontal.this.finish();
                    }
                };
                Timer.start();

                if (timerOn == 1) {
                    for (int i = 0; i < 3; i++) {
                        Toast.makeText(MainActivityHorizontal.this, "Timer Started, the phone will shut down after 40 minutes !", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        btnMin60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // 60 minutes × 60 × 1000 = 3,600,000 ms.
                timerSetTo = 3600000;
                timerOn = 1;
                dialog.dismiss();
                if (Timer != null) Timer.cancel();
                Timer = new CountDownTimer((long) timerSetTo, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        if (dialogMusic.isShowing()) {
                            dialogMusic.dismiss();
                        }
                        Timer.cancel();
                        ReleaseMP();
                        if (isPlayingStream == 1) {
                            exoPlayer.release();
                        }
                        onOfSound1 = 0;
                        onOfSound2 = 0;
                        onOfSound3 = 0;
                        onOfSound4 = 0;
                        onOfSound5 = 0;
                        onOfSound6 = 0;
                        timerSetTo = 40000000;
                        timerOn = 0;
                        // Finishing ends the session after one hour.
                        MainActivityHorizontal.this.finish();
                    }
                };
                Timer.start();

                if (timerOn == 1) {
                    for (int i = 0; i < 3; i++) {
                        Toast.makeText(MainActivityHorizontal.this, "Timer Started, the phone will shut down after 60 minutes !", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        btnMin90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // 90 minutes × 60 × 1000 = 5,400,000 ms, the longest timed choice.
                timerSetTo = 5400000;
                timerOn = 1;
                dialog.dismiss();
                if (Timer != null) Timer.cancel();
                Timer = new CountDownTimer((long) timerSetTo, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        if (dialogMusic.isShowing()) {
                            dialogMusic.dismiss();
                        }
                        Timer.cancel();
                        ReleaseMP();
                        if (isPlayingStream == 1) {
                            exoPlayer.release();
                        }
                        onOfSound1 = 0;
                        onOfSound2 = 0;
                        onOfSound3 = 0;
                        onOfSound4 = 0;
                        onOfSound5 = 0;
                        onOfSound6 = 0;
                        timerSetTo = 40000000;
                        timerOn = 0;
                        // Finishing ends the session after 90 minutes.
                        MainActivityHorizontal.this.finish();
                    }
                };
                Timer.start();

                if (timerOn == 1) {
                    for (int i = 0; i < 3; i++) {
                        Toast.makeText(MainActivityHorizontal.this, "Timer Started, the phone will shut down after 90 minutes !", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        // Built once, so the row colours and the volume bar position persist each time the dialog
        // is shown again.
        dialogMusic = new Dialog(this);
        dialogMusic.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogMusic.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMusic.setContentView(R.layout.music_dialog);
        // Cancelable, so the back key or an outside touch closes it, and that close also runs the
        // dismiss listener set further down.
        dialogMusic.setCancelable(true);
        // Buttons and rows are looked up once, and the track listeners capture them as final
        // locals.
        final ImageView btnAd = dialogMusic.findViewById(R.id.imageViewAd);
        final ImageView btnBack = dialogMusic.findViewById(R.id.imageViewBtnBack);
        final ImageView btnXDivineLove = dialogMusic.findViewById(R.id.imageViewXclarke4567);
        final ImageView btnXShine = dialogMusic.findViewById(R.id.imageViewXclarke321);
        final ImageView btnXBreathingLight = dialogMusic.findViewById(R.id.imageViewXBreathingLight);
        final ImageView btnXallLovingAngel = dialogMusic.findViewById(R.id.imageViewXallLovingAngel);
        final ImageView btnXastralVoices = dialogMusic.findViewById(R.id.imageViewXastralVoices);
        final ImageView btnXinTheWakeOfDream = dialogMusic.findViewById(R.id.imageViewXinTheWakeOfDream);
        final ImageView btnXascension = dialogMusic.findViewById(R.id.imageViewXascension);
        final ImageView btnXetherea = dialogMusic.findViewById(R.id.imageViewXetherea);
        final ImageView btnXacrossTheSky = dialogMusic.findViewById(R.id.imageViewXacrossTheSky);
        final ImageView btnXdeepBeneathTheDreaming = dialogMusic.findViewById(R.id.imageViewXdeepBeneathTheDreaming);
        final ImageView btnXMisticalTibet = dialogMusic.findViewById(R.id.imageViewXMisticalTibet);
        final ImageView btnOceanDreams = dialogMusic.findViewById(R.id.imageOceanDreams);
        final ImageView btnTibetMeditation = dialogMusic.findViewById(R.id.imageTibetMeditation);
        final ImageView btnBlissfulMeditation = dialogMusic.findViewById(R.id.imageBlissfulMeditation);
        final ImageView btnCelestialFantasy = dialogMusic.findViewById(R.id.imageCelestialFantasy);
        final ImageView btnHealingLight = dialogMusic.findViewById(R.id.imageHealingLight);
        final ImageView btnMeditativeState = dialogMusic.findViewById(R.id.imageMeditativeState);


        // Each track has a row whose background marks the selection: yellow while the track is on
        // and dark blue rgb(0, 0, 50) while it is off.
        final RelativeLayout LayXDivineLove = dialogMusic.findViewById(R.id.layXclarke4567);
        final RelativeLayout LayXShine = dialogMusic.findViewById(R.id.layXclarke321);
        final RelativeLayout LayXBreathingLight = dialogMusic.findViewById(R.id.layXBreathingLight);
        final RelativeLayout LayXallLovingAngel = dialogMusic.findViewById(R.id.layXallLovingAngel);
        final RelativeLayout LayXastralVoices = dialogMusic.findViewById(R.id.layXastralVoices);
        final RelativeLayout LayXinTheWakeOfDream = dialogMusic.findViewById(R.id.layXinTheWakeOfDream);
        final RelativeLayout LayXascension = dialogMusic.findViewById(R.id.layXascension);
        final RelativeLayout LayXetherea = dialogMusic.findViewById(R.id.layXetherea);
        final RelativeLayout LayXacrossTheSky = dialogMusic.findViewById(R.id.layXacrossTheSky);
        final RelativeLayout LayXMisticalTibet = dialogMusic.findViewById(R.id.layXMisticalTibet);
        final RelativeLayout LayXdeepBeneathTheDreaming = dialogMusic.findViewById(R.id.layXdeepBeneathTheDreaming);
        final RelativeLayout LayXOceanDreams = dialogMusic.findViewById(R.id.layhhh);
        final RelativeLayout LayXTibetMeditation = dialogMusic.findViewById(R.id.layiii);
        final RelativeLayout LayXBlissfulMeditation = dialogMusic.findViewById(R.id.layddd);
        final RelativeLayout LayXCelestialFantasy = dialogMusic.findViewById(R.id.layeee);
        final RelativeLayout LayXHealingLight = dialogMusic.findViewById(R.id.layfff);
        final RelativeLayout LayXMeditativeState = dialogMusic.findViewById(R.id.layggg);


        // All tracks share this one ProgressBar, so a track's stop branch also hides a
        // spinner started by another track.
        final ProgressBar progressBar = dialogMusic.findViewById(R.id.progressBar);

        // Hidden until a track starts.
        progressBar.setVisibility(View.INVISIBLE);

        // The spinner shows only for the length of pbAnim: when the animation ends the bar is
        // hidden, whether or not the stream has started playing.
        pbAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Scale of the volume formula below; it must be final so the anonymous listener can read
        // it.
        final int MAX_PROGRESS = 100;

        SeekBar sb = dialogMusic.findViewById(R.id.seekBarMusicVolume);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Sets the music stream to its maximum without a system panel, replacing the 60 percent
        // set at the top of onCreate; the seek bar then scales only the stream player beneath that
        // level.
        int value = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // logarithmic volume curve
                final float volume = (float) (1 - (Math.log(MAX_PROGRESS - progress) / Math.log(MAX_PROGRESS)));
                // Only the stream player's own volume changes, and only for the player currently
                // in the static field; nature sounds and the click keep their levels.
                exoPlayer.setVolume(volume);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // Dismissing here runs the dismiss listener, so leaving the track list can show
                // the interstitial.
                dialogMusic.dismiss();
            }
        });
        btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                try {
                    // The store app link is tried first; if no app handles that scheme, the same
                    // page opens by its web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" +
                                    "com.selfhealing.candle11")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?" +
                                    "id=com.selfhealing.candle11")));
                }
            }
        });


        btnXDivineLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                // Connectivity is checked on every tap; without a connected network nothing else
                // changes and a toast asks for a connection.
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    // Stopping before the branch ends any track that is playing, whether this tap
                    // starts a new one or turns this one off.
                    exoPlayer.stop();

                    if (zvukOnOfDivineLove == 0) {
                        // Example: with Shine on (zvukOnOfShine = 1), a tap here stops Shine,
                        // finds zvukOnOfDivineLove = 0, sets it to 1, clears Shine's flag and, in
                        // the try below, marks this row yellow and Shine's dark blue.
                        isPlayingStream = 1;
                        // The spinner stays visible for pbAnim's duration and is then hidden by
                        // the animation listener.
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfDivineLove = 1;
                        zvukOnOfShine = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            // Row colours and player setup share one try; an exception logs and
                            // skips the remaining steps, while the flags and isPlayingStream set
                            // above already show this track as on.
                            LayXDivineLove.setBackgroundColor(Color.YELLOW);
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            // Attaching the player on each start keeps the view bound to whichever
                            // player the static field holds now.
                            exoPlayerView.setPlayer(exoPlayer);
                            // prepare starts loading this source, setPlayWhenReady begins playback
                            // once enough is buffered, and REPEAT_MODE_ONE loops the track.
                            exoPlayer.prepare(mediaSourceDivineLove);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfDivineLove == 1) {
                        // Turning the lit track off returns its flag, its row and isPlayingStream
                        // to their off values and clears the spinner; the volume set by the seek
                        // bar stays on the player.
                        zvukOnOfDivineLove = 0;
                        exoPlayer.stop();
                        LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                        isPlayingStream = 0;
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {

                    // The toast is the only effect of a tap without a network, so a track that is
                    // already playing keeps playing.
                    Toast.makeText(MainActivityHorizontal.this, "Connect to internet, please !", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The same toggle pattern as the first track; only the flag, row and media source differ.
        btnXShine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    if (zvukOnOfShine == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        // Example: starting Shine when nothing is on sets only zvukOnOfShine to 1;
                        // the other sixteen flags are already 0 and are written again.
                        zvukOnOfShine = 1;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Preparing Shine's source replaces whatever source the stop above had
                            // left in the player.
                            exoPlayer.prepare(mediaSourceShine);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfShine == 1) {
                        zvukOnOfShine = 0;
                        exoPlayer.stop();
                        // Only Shine's row turns dark blue here; the others were already dark blue
                        // while Shine was on.
                        LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                        isPlayingStream = 0;
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "Connect to internet, please !", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXBreathingLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();
                    if (zvukOnOfBreathingLight == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        // Example: with AllLovingAngel on, a tap here stops it, finds
                        // zvukOnOfBreathingLight = 0, sets it to 1 and clears
                        // zvukOnOfAllLovingAngel.
                        zvukOnOfBreathingLight = 1;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;


                        try {
                            LayXBreathingLight.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Same prepare, play and repeat sequence as the other tracks, with
                            // this track's source.
                            exoPlayer.prepare(mediaSourceBreathingLight);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfBreathingLight == 1) {
                        zvukOnOfBreathingLight = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }
                } else {
                    // This track's toast text differs from the first two, but the behaviour
                    // without a network is the same.
                    Toast.makeText(MainActivityHorizontal.this, "Internet Not Available !", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXallLovingAngel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    // The stop comes only after the connectivity check, so with no network a
                    // playing track keeps playing and its flag stays 1.
                    exoPlayer.stop();
                    if (zvukOnOfAllLovingAngel == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        // This track's flag is written fourth here, but the order of the seventeen
                        // writes has no effect since nothing reads them in between.
                        zvukOnOfAllLovingAngel = 1;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.YELLOW);
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // The source prepared here is the one built from the matching address
                            // in onCreate.
                            exoPlayer.prepare(mediaSourceAlllovingAngel);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfAllLovingAngel == 1) {
                        zvukOnOfAllLovingAngel = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }
                } else {
                    // Without a network only this toast appears; flags, rows and the player keep
                    // their state.
                    Toast.makeText(MainActivityHorizontal.this, "Network Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXastralVoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);

                // The network state is read fresh on each tap rather than reusing the value an
                // earlier tap stored in networkInfo.
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();
                    if (zvukOnOfAstralVoices == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        // Example: with Ascension on, a tap here stops it, sets
                        // zvukOnOfAstralVoices to 1 and clears zvukOnOfAscension, so one tap
                        // switches tracks.
                        zvukOnOfAstralVoices = 1;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // ExoPlayer's stop above returns the player to idle, so prepare can
                            // load this source in place of the previous one.
                            exoPlayer.prepare(mediaSourceAstralVoices);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfAstralVoices == 1) {
                        zvukOnOfAstralVoices = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXinTheWakeOfDream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();
                    // Same toggle pattern, keyed on zvukOnOfInTheWakeOfDream.
                    if (zvukOnOfInTheWakeOfDream == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 1;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // If prepare throws, the exception is logged under ExoPlayer and the
                            // spinner, flags and isPlayingStream still show this track as on until
                            // it is tapped again.
                            exoPlayer.prepare(mediaSourceInTheWakeOfDream);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfInTheWakeOfDream == 1) {
                        zvukOnOfInTheWakeOfDream = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "Network Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXascension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();
                    // Example: with In The Wake Of Dream on, a tap here stops it, sets
                    // zvukOnOfAscension to 1 and clears zvukOnOfInTheWakeOfDream.
                    if (zvukOnOfAscension == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 1;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Preparing Ascension's source; REPEAT_MODE_ONE below loops it until
                            // another track, the timer or an exit path stops it.
                            exoPlayer.prepare(mediaSourceAscension);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfAscension == 1) {
                        zvukOnOfAscension = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "Network Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXetherea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfEtherea.
                    if (zvukOnOfEtherea == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 1;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // The view is attached before prepare, so frames appear in it as soon
                            // as playback begins.
                            exoPlayer.prepare(mediaSourceEtherea);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfEtherea == 1) {
                        zvukOnOfEtherea = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }
                } else {
                    Toast.makeText(MainActivityHorizontal.this, "Network Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXacrossTheSky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfAcrossTheSky.
                    if (zvukOnOfAcrossTheSky == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 1;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.YELLOW);
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // The source prepared here is reused unchanged every time this track
                            // starts again.
                            exoPlayer.prepare(mediaSourceAcrossTheSky);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfAcrossTheSky == 1) {
                        zvukOnOfAcrossTheSky = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXdeepBeneathTheDreaming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfDeepBeneathTheDreaming.
                    if (zvukOnOfDeepBeneathTheDreaming == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 1;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.YELLOW);
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Playback of this source starts once enough is buffered and loops
                            // until the next stop.
                            exoPlayer.prepare(mediaSourceDeepBeneathTheDreaming);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfDeepBeneathTheDreaming == 1) {
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "Network Not Available", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnXMisticalTibet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfMysticalTibet and the row
                    // LayXMisticalTibet.
                    if (zvukOnOfMysticalTibet == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 1;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.YELLOW);
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Preparing this track's source after the stop above.
                            exoPlayer.prepare(mediaSourceMysticalTibet);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfMysticalTibet == 1) {
                        zvukOnOfMysticalTibet = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        // Turning off resets only this row; the other rows were already dark blue
                        // while this track was on.
                        LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }

        });
        btnOceanDreams.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfOceanDreams.
                    if (zvukOnOfOceanDreams == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 1;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.YELLOW);
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // The ocean source is prepared on the shared player now in the static
                            // field.
                            exoPlayer.prepare(mediaSourceOceanDreams);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfOceanDreams == 1) {
                        zvukOnOfOceanDreams = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }

        });
        btnHealingLight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfHealingLight.
                    if (zvukOnOfHealingLight == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 1;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.YELLOW);
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Healing Light's source is prepared, played when ready and looped
                            // like the others.
                            exoPlayer.prepare(mediaSourceHealingLight);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfHealingLight == 1) {
                        zvukOnOfHealingLight = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }

        });
        btnCelestialFantasy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfCelestialFantasy.
                    if (zvukOnOfCelestialFantasy == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 1;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;


                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.YELLOW);
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Celestial Fantasy's source replaces the one the stop above cleared.
                            exoPlayer.prepare(mediaSourceCelestialFantasy);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfCelestialFantasy == 1) {
                        zvukOnOfCelestialFantasy = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }
                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }

        });
        btnMeditativeState.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();
                    // Same toggle pattern, keyed on zvukOnOfMeditativeState.
                    if (zvukOnOfMeditativeState == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 1;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.YELLOW);

                            exoPlayerView.setPlayer(exoPlayer);
                            // Meditative State's source is prepared and looped.
                            exoPlayer.prepare(mediaSourceMeditativeState);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfMeditativeState == 1) {
                        zvukOnOfMeditativeState = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }
                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }

        });
        btnTibetMeditation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfTibetMeditation.
                    if (zvukOnOfTibetMeditation == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 1;
                        zvukOnOfBlissfulMeditation = 0;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.YELLOW);
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Tibet Meditation's source is prepared and looped.
                            exoPlayer.prepare(mediaSourceTibetMeditation);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfTibetMeditation == 1) {
                        zvukOnOfTibetMeditation = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }

                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }
        });
        btnBlissfulMeditation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1.0f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    exoPlayer.stop();

                    // Same toggle pattern, keyed on zvukOnOfBlissfulMeditation, the last of the
                    // seventeen tracks.
                    if (zvukOnOfBlissfulMeditation == 0) {
                        isPlayingStream = 1;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.startAnimation(pbAnim);
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfDivineLove = 0;
                        zvukOnOfShine = 0;
                        zvukOnOfAllLovingAngel = 0;

                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfMysticalTibet = 0;
                        zvukOnOfOceanDreams = 0;
                        zvukOnOfTibetMeditation = 0;
                        zvukOnOfBlissfulMeditation = 1;
                        zvukOnOfCelestialFantasy = 0;
                        zvukOnOfHealingLight = 0;
                        zvukOnOfMeditativeState = 0;

                        try {
                            LayXShine.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBreathingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXallLovingAngel.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXastralVoices.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXinTheWakeOfDream.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXascension.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXetherea.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXacrossTheSky.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXdeepBeneathTheDreaming.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMisticalTibet.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXOceanDreams.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXTibetMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXCelestialFantasy.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXBlissfulMeditation.setBackgroundColor(Color.YELLOW);
                            LayXDivineLove.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXHealingLight.setBackgroundColor(Color.rgb(0, 0, 50));
                            LayXMeditativeState.setBackgroundColor(Color.rgb(0, 0, 50));

                            exoPlayerView.setPlayer(exoPlayer);
                            // Blissful Meditation's source is prepared and looped.
                            exoPlayer.prepare(mediaSourceBlissfulMeditation);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

                        } catch (Exception e) {
                            Log.e("ExoPlayer", " exoplayer error " + e.toString());
                        }
                    } else if (zvukOnOfBlissfulMeditation == 1) {
                        zvukOnOfBlissfulMeditation = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        LayXBlissfulMeditation.setBackgroundColor(Color.rgb(0, 0, 50));
                        progressBar.setVisibility(View.INVISIBLE);
                        progressBar.clearAnimation();
                    }
                } else {
                    Toast.makeText(MainActivityHorizontal.this, "No Internet Connection !", Toast.LENGTH_LONG).show();
                }
            }
        });

        musicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the track dialog with the flags and row colours left from its last use,
                // since the dialog is built only once.
                dialogMusic.show();
            }
        });
        dialogMusic.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every close of the track dialog, whether by its back button, the system
                // back key, an outside touch or a finishing countdown, but shows the interstitial
                // only the first time an ad is ready.
                if (FAN_Error == 0 && FAN_Loaded == 1) {
                    FANinterstitialAd.show();
                    FAN_Error = 1;
                    FAN_Loaded = 0;
                }
            }
        });

        // This dialog is built and wired up here; onRestart shows it each time the screen comes back.
        dialogAd = new Dialog(this);
        dialogAd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogAd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAd.setContentView(R.layout.more_apps_dialog);
        // Cancelable, so the back key or an outside touch also closes this dialog.
        dialogAd.setCancelable(true);
        final ImageView btnLavaAd = dialogAd.findViewById(R.id.imageViewLavaAd);
        final ImageView btnCancel = dialogAd.findViewById(R.id.imageViewX);
        btnLavaAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same store-link pattern as the ad button in the track dialog: the store app
                // scheme first, the web page if no app handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" +
                                    "com.app.greenlava")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?" +
                                    "id=com.app.greenlava")));
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog the same way a back press would.
                dialogAd.cancel();
            }
        });
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //RELEASE MEDIA PLAYER
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void ReleaseMP(){
        // stop and reset run in order; if either throws IllegalStateException, the exception is
        // ignored and any call left in the try is skipped. release runs either way.
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } catch (IllegalStateException e) {}
        // release runs even when stop or reset was refused. The field still points at the freed
        // player until a nature tap creates a new one, so a later call gets an
        // IllegalStateException from stop, which is ignored above.
        mediaPlayer.release();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //Exit dialog: Rate, Share, Exit, Cancel
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onBackPressed() {
        // The back key does not finish the screen directly; it opens this exit dialog, which back
        // and outside touches cannot close, so it closes only through Exit, Cancel or the
        // consent-reset text.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        dialog.setCancelable(false);
        Button buttonRate = (Button) dialog.findViewById(R.id.buttonRate);
        Button buttonExit = (Button) dialog.findViewById(R.id.buttonExit);
        Button buttonCancel =(Button) dialog.findViewById(R.id.buttonCancek);
        Button buttonShare =(Button) dialog.findViewById(R.id.buttonShare);
        TextView textView =(TextView) dialog.findViewById(R.id.textView);
        TextView textViewData =(TextView) dialog.findViewById(R.id.textViewData);
        textViewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nature player is released in every case and the stream player only when a
                // track is on.
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                ReleaseMP();
                if(isPlayingStream == 1) exoPlayer.release();
                Intent checkIntent = new Intent(getApplicationContext(), Splash.class);
                startActivity(checkIntent);
                // The three keys are each put as 0 and committed after Splash has been started;
                // the new activity is only created after this handler returns.
                Splash.ed.putInt("Agreement", 0);
                Splash.ed.putInt("Personalized", 0);
                Splash.ed.putInt("NonPersonalized", 0);
                Splash.ed.commit();
                // Finishing this activity leaves Splash as the active screen, so the consent
                // choice can be made again. The dialog closes first, as with Exit.
                dialog.cancel();
                finish();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                try {
                    // Opens the web page in any app that handles the link.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://fiberoptic-site.example/")));}
                catch (ActivityNotFoundException anfe) {
                    // With no app for the link, the system's chooser opens and says so.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://fiberoptic-site.example/")), null));}
            }
        });
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                try {
                    // Opens this app's own store page, the store app first and the web page if
                    // that fails.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.fiberoptic")));}
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.fiberoptic")));}
            }
        });
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                // A plain-text share with a subject line and this app's store link; the chooser
                // asks the user for the target app each time.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Liked this app !");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.app.fiberoptic&hl=ru");
                startActivity(Intent.createChooser(sendIntent, "Share By :"));
            }
        });
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                // The dialog closes first, then the players are released and the screen finishes;
                // onDestroy then cancels the countdown and frees the ad, the stream player and the
                // sound pool.
                dialog.cancel();
                if(isPlayingStream == 1) exoPlayer.release();
                ReleaseMP();
                finish();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                // Closing here leaves every player and flag as it was.
                dialog.cancel();
            }
        });
        // A new dialog is built on every back press.
        dialog.show();
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //MAXIMIZE MINIMIZE ELEMENTS
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only forwards to the superclass; the system bars change only on taps of the blank area,
        // not on focus changes.
        super.onWindowFocusChanged(hasFocus);
    }
    private void hideSystemUI() {
        // Hides both the status and navigation bars and lays content out behind them. IMMERSIVE
        // keeps them hidden until the user swipes from an edge, and LAYOUT_STABLE keeps the layout
        // from shifting as they hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
    private void showSystemUI() {
        // Dropping every flag but LAYOUT_FULLSCREEN brings both bars back while the content still
        // extends under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    //////////////////////////////////////////////////////////////////////////////////////////
    //FAN ADS
    //////////////////////////////////////////////////////////////////////////////////////////
    protected void onDestroy() {
        // The interstitial is released only if one was created. The countdown, the nature player,
        // and this screen's stream player and sound pool end with it, then the superclass
        // teardown runs.
        if (FANinterstitialAd != null) {
            FANinterstitialAd.destroy();
        }
        if (Timer != null) Timer.cancel();
        ReleaseMP();
        ownExoPlayer.release();
        ownSoundPool.release();
        super.onDestroy();
    }
    protected void onRestart() {
        super.onRestart();
        // Runs when the screen returns after being stopped, for example after another activity or
        // the home screen covered it, but not on first creation.
        dialogAd.show();
    }
}
