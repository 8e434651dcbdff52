/*
 * Shows the activity_open_book layout as its screen when created, keeping no further state of its
 * own.
 */
package com.lanralor.GHAZAL.CollectionBook;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class OpenBookActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_book);
    }
}
