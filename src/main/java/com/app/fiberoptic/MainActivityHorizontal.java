package com.app.fiberoptic;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

/**
 * Most state here is public fields that other code can read and write directly, so renaming or
 * retyping any of them affects more than this class.
 */
public class MainActivityHorizontal extends Activity {

    private final String TAG = MainActivityHorizontal.class.getSimpleName();
    public int FAN_Error = 0;
    public int FAN_Loaded = 0;
    public int splashAdDisplayed = 0;

    public BandwidthMeter bandwidthMeter;
    public ExtractorsFactory extractorsFactory;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public TrackSelector trackSelector;
    public NetworkInfo networkInfo;
    public ConnectivityManager ConnectionManager;

    public MediaSource mediaSourceAcrossTheSky,mediaSourceAlllovingAngel,mediaSourceAscension,mediaSourceAstralVoices,mediaSourceBreathingLight,mediaSourceDeepBeneathTheDreaming,mediaSourceInTheWakeOfDream,mediaSourceEtherea,mediaSourceMysticalTibet,
    mediaSourceOceanDreams, mediaSourceTibetMeditation, mediaSourceBlissfulMeditation, mediaSourceCelestialFantasy, mediaSourceHealingLight, mediaSourceMeditativeState,mediaSourceShine,  mediaSourceDivineLove;

    public ImageView musicBtn, ivBlank;


    public Dialog dialogLodad, dialogMusic, dialogAd;
    public Animation pbAnim;


    public AudioManager audio;

    private VideoView mVideoView;
    private MediaController mControl;
    public SimpleExoPlayerView exoPlayerView;
    /**
     * Static fields belong to the class, not to one activity instance. A new instance of this
     * activity sees the player, timer, sound pool and views left by the previous one until it
     * replaces them.
     */
    public static SimpleExoPlayer exoPlayer;
    private int pos = 0;


    public int meditationSelectionCounter = 0;
    public int isPlayingStream = 0;
    public int zvukOnOfNature = 0;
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
    public int viz = 0;


    /**
     * These views are static, so they keep pointing at the views of whichever instance assigned
     * them last, even after that instance is gone.
     */
    public static ImageView P,off,on,Spots,btn_timer;
    ImageView jungle,fire,rain,sea,river,forest;
    public ImageView  btnPortrait;

    public static  ImageView S0,S1,S3,S4,S5,S6,S2;

    /**
     * The values are static, so they are shared across instances and are not reset when a new
     * instance is created.
     */
    public static int onOfSound1,onOfSound2,onOfSound3,onOfSound4,onOfSound5,onOfSound6;
    public static   int soundIDclick;
    /**
     * These are static but not final, so any code in this class can change them for every
     * instance.
     */
    private static int SPLASH_TIME_OUT=12000;
	private static int SPLASH_TIME_OUT2=18000;

	/**
	 * This is a double, not a long. Code that passes it where a long is expected has to convert it
	 * explicitly.
	 */
	public static double timerSetTo=40000000;
    public int timerOn=0;
    /**
     * There is one static timer for the whole class. Starting another without cancelling this one
     * leaves the old one running.
     */
    public static CountDownTimer Timer;
    public static  int volume=13;

	public static SoundPool soundPool;


    public MediaPlayer mediaPlayer;


    /**
     * These fields are package-private instance strings, each one a fixed stream address. Changing
     * one only changes the source built from it afterwards.
     */
    String videoURLClarke4567="https://player.vimeo.com/external/336120639.sd.mp4?s=531a71f76f47eeda6402821b2ace90dfb5ded848&profile_id=164";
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


    private InterstitialAd FANinternstitialAd;

}
