/*
 * Shows the start layout and starts MainActivity from its button, passing no extras to the game.
 */
package com.example.elviscastro.catchmath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start screen: its button opens a new game, a new MainActivity each time.
 */
public class start extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Button startbutton = findViewById(R.id.startbutton);
        startbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The start screen does not finish here, so it stays below the game in the back
                // stack.
                startActivity(new Intent(start.this, MainActivity.class));
            }
        });
    }
}
