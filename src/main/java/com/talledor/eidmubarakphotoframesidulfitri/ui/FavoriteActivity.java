package com.talledor.eidmubarakphotoframesidulfitri.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledor.eidmubarakphotoframesidulfitri.R;

import java.util.ArrayList;

import adapter.FrameAdapter;
import app.ads.FavoriteStore;
import model.FrameItem;

/**
 * The favourite frames in a grid; a tap opens the editor on that frame.
 */
public class FavoriteActivity extends AppCompatActivity {
    RecyclerView favoriteRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        favoriteRecycler = findViewById(R.id.recFavorite);
        favoriteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a frame removed in the editor is gone from the grid.
        ArrayList<FrameItem> favorites = new FavoriteStore().getFavorites(this);
        favoriteRecycler.setAdapter(new FrameAdapter(this, favorites != null ? favorites : new ArrayList<FrameItem>()));
    }
}
