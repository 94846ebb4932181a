package com.app.fiberoptic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher: asks once whether ads may be personalized, stores the choice and opens the main
 * screen. The exit dialog's data link clears the flags through {@link #ed} to ask again.
 */
public class Splash extends Activity {

    /**
     * Static so another screen can reach it. It is set only in onCreate, so it stays null until
     * this launcher has run in the process.
     */
    public static SharedPreferences.Editor ed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Splash", MODE_PRIVATE);
        ed = prefs.edit();
        // Any stored agreement skips the question; which choice was stored is not read here.
        if (prefs.getInt("Agreement", 0) == 1) {
            openMain();
            return;
        }
        setContentView(R.layout.splash);
        findViewById(R.id.buttonPersonalized).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree("Personalized");
            }
        });
        findViewById(R.id.buttonNonPersonalized).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree("NonPersonalized");
            }
        });
    }

    private void agree(String choice) {
        // Both keys go out in one commit before the main screen opens, so the skip flag is never
        // stored without a choice.
        ed.putInt("Agreement", 1);
        ed.putInt(choice, 1);
        ed.commit();
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivityHorizontal.class));
        finish();
    }
}
