/*
 * Shows one category of sentences, picked by the "a" extra, and lets the user step through them,
 * copy the shown one or share it as plain text. onCreate starts a banner ad, registers itself as
 * rewarded video listener and requests an ad, then loads the string array and title for the
 * category and shows its first entry. The field index is shared by the previous, next and share
 * handlers, which keep it between 0 and the last position. A loaded rewarded ad is shown instead
 * of sharing, and a new one is requested each time an ad closes.
 */
package com.quarevio.lenovo.p1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Main2Activity extends AppCompatActivity implements RewardedVideoAdListener {
    ImageView prevButton,copyButton,nextButton,shareButton;
    TextView sentenceText;
    ClipboardManager clipboardManager;
    ClipData clipData;
    String [] sentences;
    Toolbar tool;
    Button homeButton;
    /**
     * Position in sentences of the displayed entry; starts at 0 to match the sentences[0] set in
     * onCreate.
     */
    int index=0;
    AdView adView;
    private RewardedVideoAd rewardedVideoAd;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        prevButton=findViewById(R.id.p1);
        nextButton=findViewById(R.id.p4);
        shareButton=findViewById(R.id.p3);
        copyButton=findViewById(R.id.p2);
        tool = findViewById(R.id.toolbar2);
        // finding id of AdView
        adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        setSupportActionBar(tool);
        // The listener is registered before the first request in video(), so callbacks from that
        // request reach this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        video();

        sentenceText=findViewById(R.id.text);
        // The caller passes the category as a string; Integer.parseInt throws
        // NumberFormatException if it is null or not a decimal number, which stops onCreate.
        int category=Integer.parseInt(getIntent().getStringExtra("a"));

        // Each case pairs a string array with a title; array names do not follow the case numbers,
        // for example case 7 loads eleventh and case 8 loads seventh. A value outside 1 to 20
        // matches no case and leaves sentences unset.
        switch(category){

            case 1:
                sentences=getResources().getStringArray(R.array.first);
                getSupportActionBar().setTitle("Good Morning");
                sentenceText.setText(sentences[0]);

                break;

            case 2:
                sentences=getResources().getStringArray(R.array.second);
                getSupportActionBar().setTitle("Good Night");
                sentenceText.setText(sentences[0]);
                break;

            case 3:
                sentences = getResources().getStringArray(R.array.third);
                getSupportActionBar().setTitle("Alone");
                sentenceText.setText(sentences[0]);
                break;

            case 4:
                sentences= getResources().getStringArray(R.array.fourth);
                getSupportActionBar().setTitle("Angry");
                sentenceText.setText(sentences[0]);
                break;

            case 5:
                sentences= getResources().getStringArray(R.array.fifth2);
                getSupportActionBar().setTitle("Attitude");
                sentenceText.setText(sentences[0]);
                break;

            case 6:
                sentences = getResources().getStringArray(R.array.sixth);
                getSupportActionBar().setTitle("BirthDay");
                sentenceText.setText(sentences[0]);
                break;

            case 7:
                sentences = getResources().getStringArray(R.array.eleventh);
                getSupportActionBar().setTitle("Anniversary");
                sentenceText.setText(sentences[0]);
                break;

            case 8:
                sentences = getResources().getStringArray(R.array.seventh);
                getSupportActionBar().setTitle("Break Up");
                sentenceText.setText(sentences[0]);
                break;

            case 9:
                sentences = getResources().getStringArray(R.array.thirteenth);
                getSupportActionBar().setTitle("Dekh Pagli");
                sentenceText.setText(sentences[0]);
                break;

            case 10:
                sentences = getResources().getStringArray(R.array.nineth);
                getSupportActionBar().setTitle("Sad");
                sentenceText.setText(sentences[0]);
                break;

            case 11:
                sentences = getResources().getStringArray(R.array.fourteenth);
                getSupportActionBar().setTitle("Motivation");
                sentenceText.setText(sentences[0]);
                break;

            case 12:
                sentences = getResources().getStringArray(R.array.tenth);
                getSupportActionBar().setTitle("Exam");
                sentenceText.setText(sentences[0]);
                break;

            case 13:
                sentences = getResources().getStringArray(R.array.twelveth);
                getSupportActionBar().setTitle("Friend");
                sentenceText.setText(sentences[0]);
                break;

            case 14:
                sentences = getResources().getStringArray(R.array.eightth);
                getSupportActionBar().setTitle("Love");
                sentenceText.setText(sentences[0]);
                break;

            case 15:
                sentences = getResources().getStringArray(R.array.sixteenth);
                getSupportActionBar().setTitle("Funny");
                sentenceText.setText(sentences[0]);
                break;

            case 16:
                sentences = getResources().getStringArray(R.array.seventeenth);
                getSupportActionBar().setTitle("Uttrayan");
                sentenceText.setText(sentences[0]);
                break;

            case 17:
                sentences = getResources().getStringArray(R.array.eighteenth);
                getSupportActionBar().setTitle("X-mas");
                sentenceText.setText(sentences[0]);
                break;

            case 18:
                sentences = getResources().getStringArray(R.array.fifteenth);
                getSupportActionBar().setTitle("Bollywood Dialogue");
                sentenceText.setText(sentences[0]);
                break;

            case 19:
                sentences= getResources().getStringArray(R.array.twenteenth);
                getSupportActionBar().setTitle("Shayari");
                sentenceText.setText(sentences[0]);
                break;

            case 20:
                sentences = getResources().getStringArray(R.array.nineteenth);
                getSupportActionBar().setTitle("Happy New Year");
                sentenceText.setText(sentences[0]);
                break;

        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a rewarded ad loaded, the tap only shows the ad; the sentence is shared on
                // a tap when no ad is loaded.
                if(rewardedVideoAd.isLoaded()){
                    rewardedVideoAd.show();
                }
                else {
                    Intent sh = new Intent(Intent.ACTION_SEND);
                    sh.setType("text/plain");
                    // Shares the entry at index, the one the navigation handlers last displayed.
                    sh.putExtra(Intent.EXTRA_TEXT, sentences[index]);

                    startActivity(Intent.createChooser(sh, "Share Using"));
                }

            }
        });

        // Fetched once and reused by the copy handler on every tap.
        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

        homeButton = findViewById(R.id.button4);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to Activity2 the same way as the back key; FLAG_ACTIVITY_CLEAR_TOP
                // clears the activities above an existing Activity2, this one included.
                Intent i = new Intent(Main2Activity.this,Activity2.class);
                i.putExtra("finish",true);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(R.layout.anm1,R.layout.anm2);
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copies the text as displayed, which equals sentences[index] since every handler
                // that changes the text keeps index in step.
                String st = sentenceText.getText().toString();
                clipData = ClipData.newPlainText("text",st);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(Main2Activity.this,"TEXT COPIED",Toast.LENGTH_LONG).show();

            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the first entry the handler reshows sentences[0] and leaves index at 0, so it
                // never goes negative.
                if(index==0){

                    sentenceText.setText(sentences[0]);

                }else {

                    // Pre-decrement moves index before reading: from index 2 it becomes 1 and
                    // sentences[1] is shown.
                    sentenceText.setText(sentences[--index]);
                }

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clamps at the last entry: with 5 sentences and index 4, 4 >= 4 holds,
                // sentences[4] is shown again and index stays 4.
                if(index>= (sentences.length-1)){

                    sentenceText.setText(sentences[sentences.length-1]);

                }else {

                    // Pre-increment: from index 3 of 5 it becomes 4, the last valid position.
                    sentenceText.setText(sentences[++index]);
                }
            }
        });

    }

    @Override
    public void onBackPressed(){

        // Same navigation as the home button, so back and home lead to the same screen.
        Intent ins = new Intent(Main2Activity.this,Activity2.class);
        ins.putExtra("finish",true);
        ins.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ins);
        overridePendingTransition(R.layout.anm1,R.layout.anm2);

    }


    /**
     * Requests a rewarded ad only when none is loaded, so calls from onCreate and
     * onRewardedVideoAdClosed do not replace an ad that is already ready.
     */
    private void video(){

        if(!rewardedVideoAd.isLoaded()){

            MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
            rewardedVideoAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID",new AdRequest.Builder().build());

        }
    }


    /**
     * Nothing is done on load; the share handler checks isLoaded on each tap instead.
     */
    @Override
    public void onRewardedVideoAdLoaded() {



    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Requests the next ad as soon as the current one closes, so a later share tap may show
     * another ad.
     */
    @Override
    public void onRewardedVideoAdClosed() {

        video();



    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {


    }

    /**
     * A failed load is not retried here; the next request comes only from onCreate or after an ad
     * closes.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {



    }

    /**
     * Forwards the lifecycle to the rewarded ad before the activity's own handling; onPostResume
     * and onDestroy do the same.
     */
    @Override
    protected void onPause() {

        rewardedVideoAd.pause();
        super.onPause();

    }

    @Override
    protected void onPostResume() {

        rewardedVideoAd.resume();
        super.onPostResume();

    }

    @Override
    protected void onDestroy() {

        rewardedVideoAd.destroy();
        super.onDestroy();

    }
}
