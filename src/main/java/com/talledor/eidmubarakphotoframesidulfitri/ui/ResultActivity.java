/*
 * Decodes the file recorded in StoragePaths.savedImage and shows it in imgResult, leaving the view
 * empty when no file has been recorded.
 */
package com.talledor.eidmubarakphotoframesidulfitri.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talledor.eidmubarakphotoframesidulfitri.R;

import app.ads.StoragePaths;

/**
 * Shows the picture saved last.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // savedImage is a static field, so it holds whatever was saved last in this process.
        if (StoragePaths.savedImage != null) {
            ImageView resultImage = findViewById(R.id.imgResult);
            // The file is decoded at full size with no sampling.
            resultImage.setImageBitmap(BitmapFactory.decodeFile(StoragePaths.savedImage.getAbsolutePath()));
        }
    }
}
