/*
 * Shows text typed on the settext screen over one of 28 background drawables and shares the result
 * as a PNG image. onCreate reads the "SetText" extra, sets the first background, starts a banner
 * ad, loads an interstitial once and wires every card to swap the text view's background. The
 * share icon either shows the interstitial, whose close callback then renders and shares the
 * image, or, when none is loaded, runs the same steps at once. Both paths snapshot the text view
 * through an image view's drawing cache, write it to Share/abc.png on external storage and open a
 * chooser.
 */
package com.quarevio.lenovo.p1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Activity21 extends AppCompatActivity {
    AdView adView;
    private InterstitialAd interstitialAd;
    Button editButton;
    TextView textView;
    ImageView shareIcon;
    /**
     * One card per background choice; each card's click handler sets one drawable on textView, so
     * the last card tapped decides the background captured on share.
     */
    CardView cardOption1,cardOption2,cardOption3,cardOption4,cardOption5,cardOption6,cardOption7,cardOption8,cardOption9,cardOption10,cardOption11,cardOption12,cardOption13,cardOption14,cardOption15,cardOption16,cardOption17,cardOption18,cardOption19,cardOption20,cardOption21,cardOption22,cardOption23,cardOption24,cardOption25,cardOption26,cardOption27,cardOption28;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listlayout1);
        textView = findViewById(R.id.Textview123);
        editButton = findViewById(R.id.button5);
        cardOption1 = findViewById(R.id.C1);
        cardOption2 = findViewById(R.id.C2);
        cardOption3 = findViewById(R.id.C3);
        cardOption4 = findViewById(R.id.C4);
        cardOption5 = findViewById(R.id.C5);
        cardOption6 = findViewById(R.id.C6);
        cardOption7 = findViewById(R.id.C7);
        cardOption8 = findViewById(R.id.C8);
        cardOption9 = findViewById(R.id.C9);
        cardOption10 = findViewById(R.id.C10);
        cardOption11 = findViewById(R.id.C11);
        cardOption12 = findViewById(R.id.C12);
        cardOption13 = findViewById(R.id.C13);
        cardOption14 = findViewById(R.id.C14);
        cardOption15 = findViewById(R.id.C15);
        cardOption16 = findViewById(R.id.C16);
        cardOption17 = findViewById(R.id.C17);
        cardOption18 = findViewById(R.id.C18);
        cardOption19 = findViewById(R.id.C19);
        cardOption20 = findViewById(R.id.C20);
        cardOption21 = findViewById(R.id.C21);
        cardOption22 = findViewById(R.id.C22);
        cardOption23 = findViewById(R.id.C23);
        cardOption24 = findViewById(R.id.C24);
        cardOption25 = findViewById(R.id.C25);
        cardOption26 = findViewById(R.id.C26);
        cardOption27 = findViewById(R.id.C27);
        cardOption28 = findViewById(R.id.C28);

        shareIcon = findViewById(R.id.p3);

        // Text entered on the settext screen; if the extra is absent this is null, and the
        // concatenation below then shows the word null after the space.
        String typedText = getIntent().getStringExtra("SetText");

        // The leading space is part of the displayed text, so it is also part of the captured
        // image.
        textView.setText(" "+typedText);

        // Same drawable as card C1, so the screen starts as if the first card had been chosen.
        textView.setBackgroundResource(R.drawable.l1);

        // The banner request is built and sent at once and does not depend on the interstitial set
        // up below.
        adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // MobileAds.initialize runs here, after the banner request has already been sent.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        // The interstitial is created and requested only here, in onCreate; nothing in this class
        // requests another one.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The capture and share run in onAdClosed rather than right after show(), so the chooser
        // opens only once the user dismisses the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Builds textView's bitmap cache so getDrawingCache returns its current rendering,
                // background and text included.
                textView.buildDrawingCache();

                ImageView imgV12 = findViewById(R.id.imageview12);

                // The text view's snapshot is shown in imageview12 and that image view is then
                // cached in turn; the image written to disk is the image view's rendering, not the
                // text view's bitmap directly.
                imgV12.setImageBitmap(textView.getDrawingCache());
                imgV12.buildDrawingCache();

                Bitmap image = imgV12.getDrawingCache();
                // The file goes to a Share folder at the root of external storage; mkdirs returns
                // false without error when the folder already exists, and its result is not
                // checked.
                File root = Environment.getExternalStorageDirectory();
                File cachePath = new File(root.getAbsolutePath() + "/Share/");
                cachePath.mkdirs();

                // A fixed file name, so each share overwrites the previous abc.png.
                File newFile = new File(cachePath, "abc.png");


                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // FileNotFoundException is raised here when the file cannot be opened for writing;
                // it is caught before the wider IOException.
                try (OutputStream outPut = new FileOutputStream(newFile)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    image.compress(Bitmap.CompressFormat.PNG, 100, outPut);
                    outPut.flush();
                    // try-with-resources closes outPut again on exit; a second close on a
                    // FileOutputStream has no further effect.
                    outPut.close();
                    // The chooser opens only after the file is written and closed. If opening or
                    // writing fails, the stream is still closed, the trace is printed, a toast
                    // tells the user and nothing is shared.
                    Uri uri = Uri.fromFile(newFile);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(share, "Share Using"));


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(Activity21.this,"IMAGE NOT SAVED",Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(Activity21.this,"IMAGE NOT SAVED",Toast.LENGTH_LONG).show();
                }


                // Runs after the try and both catch blocks, so the preview image view is emptied
                // whether the share succeeded or failed.
                imgV12.setImageDrawable(null);



            }
        });

        // Starts settext with no extras, using the anm1 and anm2 transition.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Activity21.this,settext.class);
                startActivity(in);
                overridePendingTransition(R.layout.anm1,R.layout.anm2);
            }
        });

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one of the two paths runs per tap: with an ad ready the share is deferred
                // to onAdClosed; otherwise the same steps as that callback run at once.
                if(interstitialAd.isLoaded()){

                    interstitialAd.show();

                }

                else {

                    // Same capture, save and share sequence as in onAdClosed; a change to one
                    // should be made to the other as well.
                    textView.buildDrawingCache();

                    ImageView imgV12 = findViewById(R.id.imageview12);
                    imgV12.setImageBitmap(textView.getDrawingCache());
                    imgV12.buildDrawingCache();
                    Bitmap image = imgV12.getDrawingCache();
                    File root = Environment.getExternalStorageDirectory();
                    File cachePath = new File(root.getAbsolutePath() + "/Share/");
                    cachePath.mkdirs();
                    File newFile = new File(cachePath, "abc.png");

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    try (OutputStream outPut = new FileOutputStream(newFile)) {

                        image.compress(Bitmap.CompressFormat.PNG, 100, outPut);
                        outPut.flush();
                        outPut.close();
                        Uri uri = Uri.fromFile(newFile);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(share, "Share Using"));

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity21.this,"IMAGE NOT SAVED",Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity21.this,"IMAGE NOT SAVED",Toast.LENGTH_LONG).show();
                    }

                    imgV12.setImageDrawable(null);

                }

            }
        });

        // Cards C1 to C4 map to l1 to l4; from C5 the numbering diverges: C5 uses l20, C6 and C7
        // use l7 and l8, C8 to C16 use l10 and l12 to l19.
        cardOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l1);
            }
        });

        cardOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l2);
            }
        });


        cardOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l3);
            }
        });

        cardOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l4);
            }
        });


        // C5 sets l20, not l5.
        cardOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l20);
            }
        });

        cardOption6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l7);
            }
        });


        cardOption7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l8);
            }
        });

        // From here the drawable number runs ahead of the card number: C8 uses l10, C9 uses l12.
        cardOption8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l10);
            }
        });

        cardOption9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l12);
            }
        });

        cardOption10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l13);
            }
        });

        cardOption11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l14);
            }
        });

        cardOption12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l15);
            }
        });

        cardOption13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l16);
            }
        });

        cardOption14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l17);
            }
        });

        cardOption15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l18);
            }
        });

        cardOption16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.l19);
            }
        });


        // C17 to C28 use the x series, x1 to x12, in card order.
        cardOption17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x1);
            }
        });

        cardOption18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x2);
            }
        });


        cardOption19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x3);
            }
        });

        cardOption20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x4);
            }
        });

        cardOption21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x5);
            }
        });

        cardOption22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x6);
            }
        });

        cardOption23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x7);
            }
        });

        cardOption24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x8);
            }
        });

        cardOption25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x9);
            }
        });

        cardOption26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x10);
            }
        });

        cardOption27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x11);
            }
        });

        cardOption28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundResource(R.drawable.x12);
            }
        });



    }

    /**
     * Back returns to settext instead of finishing normally; FLAG_ACTIVITY_CLEAR_TOP closes the
     * activities above an existing settext in the task, this one included, and starts a new
     * settext if none exists. The finish extra is set to true for the receiving screen.
     */
    @Override
    public void onBackPressed(){

        Intent ins = new Intent(Activity21.this,settext.class);
        ins.putExtra("finish",true);
        ins.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ins);
        overridePendingTransition(R.layout.anm1,R.layout.anm2);

    }
}
