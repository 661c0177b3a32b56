/*
 * Wires two buttons of activity_main to explicit intents, one for Activity2 and one for settext.
 * Neither intent carries extras and no fields keep state, so each press only pushes a new screen.
 */
package com.quarevio.lenovo.p1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button opens the quote categories, the other the text editor.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, which would otherwise find no views.
        setContentView(R.layout.activity_main);

        findViewById(R.id.quotes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Activity2.class));
            }
        });

        findViewById(R.id.write).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, settext.class));
            }
        });
    }
}
