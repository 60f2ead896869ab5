/*
 * Shows a splash screen with a fading caption, then after 5000 ms opens the start screen. It then
 * finishes itself, so Back cannot return to it.
 */
package com.example.elviscastro.catchmath;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.tomer.fadingtextview.FadingTextView;

import java.util.concurrent.TimeUnit;

public class eruvisu extends AppCompatActivity {

    private FadingTextView fadingTextView;
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eruvisu);


        fadingTextView = findViewById(R.id.fading_text_view);
        // The two strings are equal, so the caption stays the same while it fades in and out every
        // 1000 ms.
        String[] texts = {"by Sample Studio", "by Sample Studio"};
        fadingTextView.setTexts(texts);
        fadingTextView.setTimeout(1000, TimeUnit.MILLISECONDS);
        fadingTextView.forceRefresh();

        // 5 second
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(eruvisu.this, start.class));

                // close this activity
                finish();

            }
        }, 5000);

    }

    // A recreated screen posts its own move, so this one's is dropped.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * An empty body blocks the Back key while the splash is showing.
     */
    @Override
    public void onBackPressed(){};
}
