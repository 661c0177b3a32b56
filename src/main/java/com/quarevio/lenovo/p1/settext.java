/*
 * Collects text from the user and passes it to Activity21 under the "SetText" extra, with a banner
 * ad on screen; both the back button and the back key lead to MainActivity.
 */
package com.quarevio.lenovo.p1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class settext extends AppCompatActivity{
    Button submitButton,backButton;
    EditText editText;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textlayout);
        submitButton = findViewById(R.id.button);
        editText = findViewById(R.id.toptext);

        backButton = findViewById(R.id.button5);

        adView = findViewById(R.id.adView2);
        AdRequest adRequest  = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Unlike onBackPressed, this starts MainActivity without FLAG_ACTIVITY_CLEAR_TOP or the
        // finish extra.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in2 = new Intent(settext.this,MainActivity.class);
                startActivity(in2);
                overridePendingTransition(R.layout.anm1,R.layout.anm2);

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each submit starts another Activity21 with the current text; an empty field
                // sends an empty string.
                Intent in = new Intent(settext.this,Activity21.class);

                in.putExtra("SetText",editText.getText().toString());

                startActivity(in);

            }
        });


    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity in the task and clears the
     * screens above it, this one included.
     */
    @Override
    public void onBackPressed(){

        Intent in2 = new Intent(settext.this,MainActivity.class);
        in2.putExtra("finish",true);
        in2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in2);
        overridePendingTransition(R.layout.anm1,R.layout.anm2);

    }


}
