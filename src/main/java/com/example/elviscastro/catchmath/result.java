/*
 * Shows the score passed in the launching intent under SCORE and opens the remarks screen from its
 * button. When no SCORE extra is present, getIntExtra falls back to 0, so a bare launch shows
 * "Score : 0".
 */
package com.example.elviscastro.catchmath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the score that the game passed on as "SCORE"; its button opens remarks.
 */
public class result extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        TextView scorelabel = findViewById(R.id.scorelabel);
        int score = getIntent().getIntExtra("SCORE", 0);
        scorelabel.setText("Score : " + score);

        Button remarksbutton = findViewById(R.id.remarksbutton);
        remarksbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No finish() is called, so this screen stays under remarks in the back stack.
                startActivity(new Intent(result.this, remarks.class));
            }
        });
    }
}
