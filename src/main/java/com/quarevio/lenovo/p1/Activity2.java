package com.quarevio.lenovo.p1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the quote categories; a tap opens Main2Activity with the category's case number as "a".
 */
public class Activity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
        setContentView(list);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Main2Activity reads "a" with getStringExtra and parseInt; its cases start at 1.
                Intent in = new Intent(Activity2.this, Main2Activity.class);
                in.putExtra("a", String.valueOf(position + 1));
                startActivity(in);
            }
        });
    }
}
