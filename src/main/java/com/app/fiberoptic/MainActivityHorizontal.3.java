package com.app.fiberoptic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.SimpleExoPlayer;

/*
This activity:
    Fiber Optics
*/

public class MainActivityHorizontal extends Activity {

    public MediaPlayer mediaPlayer;
    public int isPlayingStream = 0;
    public static SimpleExoPlayer exoPlayer;
    public static SoundPool soundPool;
    public static int soundIDclick;
    public Dialog dialogAd;
    private InterstitialAd FANinternstitialAd;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //RELEASE MEDIA PLAYER
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void ReleaseMP(){
        // The three calls run in order; if any of them throws IllegalStateException, the remaining
        // calls are skipped and the exception is ignored.
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        } catch (IllegalStateException e) {}
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //Exit dialog: Rate, Share, Exit, Cancel
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the custom layout's shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        // The dialog cannot be dismissed by back or an outside touch, so it closes only through
        // Cancel, Exit or an action that finishes the activity.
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
                // Each handler plays the click sound at 0.3 volume on both channels, with priority
                // 0, no loop and normal rate.
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                // Releases both players before the activity finishes, so no audio keeps running
                // after it closes.
                ReleaseMP();
                // The stream player is released only when isPlayingStream is 1; any other value
                // leaves exoPlayer untouched.
                if(isPlayingStream == 1) exoPlayer.release();
                Intent checkIntent = new Intent(getApplicationContext(), Splash.class);
                startActivity(checkIntent);
                // Resets the three consent flags to 0 and commits them synchronously, so Splash
                // sees the cleared values on this run and on later launches.
                Splash.ed.putInt("Agreement", 0);
                Splash.ed.putInt("Personalized", 0);
                Splash.ed.putInt("NonPersonalized", 0);
                Splash.ed.commit();
                // Finishing this activity leaves Splash as the active screen, so the consent
                // choice can be made again.
                finish();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://fiberoptic-site.example/")));}
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://fiberoptic-site.example/")));}
            }
        });
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                try {
                    // Tries the store app's market scheme first, and falls back to the web page
                    // when no activity handles that scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.fiberoptic")));}
                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.fiberoptic")));}
            }
        });
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Liked this app !");
                // The shared text is a store link with a fixed language parameter appended.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.app.fiberoptic&hl=ru");
                // A chooser lets the user pick the target app for every share instead of reusing a
                // saved default.
                startActivity(Intent.createChooser(sendIntent, "Share By :"));
            }
        });
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                // Closes the dialog before finishing so it is not left attached to a window that
                // is going away.
                dialog.cancel();
                // Same release rule as the data link: stream player first, only while a stream is
                // flagged as playing, then the media player.
                if(isPlayingStream == 1) exoPlayer.release();
                ReleaseMP();
                finish();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1);
                dialog.cancel();
            }
        });
        dialog.show();
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //MAXIMIZE MINIMIZE ELEMENTS
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    //////////////////////////////////////////////////////////////////////////////////////////
    //FAN ADS
    //////////////////////////////////////////////////////////////////////////////////////////
    protected void onDestroy() {
        // The interstitial is released only if one was created, then the superclass teardown runs.
        if (FANinternstitialAd != null) {
            FANinternstitialAd.destroy();
        }
        super.onDestroy();
    }
    protected void onRestart() {
        super.onRestart();
        // The ad dialog is shown each time the activity comes back from being stopped.
        dialogAd.show();
    }
}
