/*
 * Fills a vertical list with one inflated row view for each record returned by
 * DBHandler.getAllJokes. Each row's text view gets that record's second column. The cursor is
 * walked once in onCreate and closed after the last row.
 */
package com.lanmetro.mazedarlateefay;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ListJokesActivity extends AppCompatActivity {
    DBHandler dbHandler;
    LinearLayout itemsHolder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_jokes);
        itemsHolder = findViewById(R.id.itemHolder);
        dbHandler = new DBHandler(this);

        Cursor cursor = dbHandler.getAllJokes();
        if (cursor!= null) {
            cursor.moveToFirst();
            // Clears whatever children the layout already holds, so the list contains only the
            // database rows.
            itemsHolder.removeAllViews();
            do {
                // Inflated with no parent, the view gets no layout params from its XML root, so
                // the params below give full width, wrapped height and a 10-pixel top gap between
                // rows.
                View myview = getLayoutInflater().inflate(R.layout.jokesitems, null);
                LinearLayout.LayoutParams myparams = new
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                myparams.setMargins(0,10,0, 0);
                myview.setLayoutParams(myparams);

                // Column index 1 is the second column of the jokes table, taken as the joke text.
                String joke = cursor.getString(1);
                TextView tv = myview.findViewById(R.id.jokeTV);
                tv.setText( joke);
                itemsHolder.addView(myview);
            }while (cursor.moveToNext());
            cursor.close();
        }
    }
}
