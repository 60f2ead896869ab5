package com.example.elviscastro.catchmath;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows its layout for 10 s, then moves to start and finishes itself.
 */
public class remarks extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remarks);


        Handler handler = new Handler();
        // 10 second
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(remarks.this, start.class));

                // close this activity
                finish();

            }
        }, 10000);
    }
    @Override
    public void onBackPressed(){};
}
