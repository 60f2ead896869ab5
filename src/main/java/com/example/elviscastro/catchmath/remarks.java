/*
 * Shows its layout for 10000 ms, then opens the start screen and finishes itself. The Back key is
 * ignored in the meantime.
 */
package com.example.elviscastro.catchmath;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class remarks extends AppCompatActivity {

    /**
     * This handler runs the delayed move on the UI thread, and onDestroy clears it.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remarks);


        // 10 second
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(remarks.this, start.class));

                // close this activity
                finish();

            }
        }, 10000);
    }
    // A recreated screen posts its own move, so this one's is dropped.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed(){};
}
