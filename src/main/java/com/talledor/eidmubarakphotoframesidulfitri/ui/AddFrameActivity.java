package com.talledor.eidmubarakphotoframesidulfitri.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talledor.eidmubarakphotoframesidulfitri.R;

/**
 * The "Add" bubble's screen: the privacy and ads notice.
 */
public class AddFrameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_frame);
    }
}
