/*
 * Lets the user set a picked photo under a frame image, drag, pinch-scale and rotate it, then save
 * or share the composed layout as a PNG. On creation it loads the frame entries of the selected
 * category from a server JSON through Volley or from the bundled Frame.json asset, fills a
 * horizontal RecyclerView and shows the first entry in the frame view. The photo arrives from the
 * system picker in onActivityResult, and onTouch turns gestures into a Matrix set on the photo
 * view. Save and share both render frameLayout's drawing cache into the same output file and write
 * titles into StoragePaths static fields. A heart button toggles the favourite state of the
 * FrameCatalog.frames entry at framePosition.
 */
package com.talledor.eidmubarakphotoframesidulfitri.extend;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.talledor.eidmubarakphotoframesidulfitri.R;
import com.talledor.eidmubarakphotoframesidulfitri.ui.ResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.FavoriteStore;
import app.ads.StoragePaths;
import adapter.FrameAdapter;
import data.FrameCatalog;
import model.FrameItem;

public class FrameExtendActivity extends AppCompatActivity implements View.OnTouchListener {
    FrameAdapter adapter;
    RecyclerView recyclerView;
    ImageView favButton;
    FavoriteStore favoritesStore;
    File photoFile;
    /**
     * Transform applied to the photo; savedMatrix is its snapshot at gesture start, and every MOVE
     * rebuilds from that snapshot, so offsets count from the gesture start instead of piling up.
     */
    Matrix imageMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    FrameLayout frameLayout;
    String frameUrl;
    ArrayList<FrameItem> frameItems;
    /**
     * 0 means no gesture, 1 a one-finger drag and 2 a two-finger scale and rotate; onTouch sets it
     * and reads it on MOVE.
     */
    int touchMode = 0;
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    /**
     * Finger spacing when the second finger went down, used as the divisor of the zoom scale.
     */
    float baseDistance = 1f;
    float downX = 0, downY = 0;
    /**
     * Ties the picker request in openImage to its result in onActivityResult.
     */
    int pickRequestCode = 1111;
    /**
     * Filled when a second finger goes down; being non-null is what lets MOVE apply rotation, and
     * no shown code sets it back to null.
     */
    float[] pointerCoords = null;
    float oldAngle = 0.0F;
    float newAngle = 0.0F;
    /**
     * Static, so these hold the views of whichever instance ran onCreate last.
     */
    public static ImageView frameImage, photoImage;
    public static TextView resultText;
    /**
     * Index into FrameCatalog.frames for the favourite button; onCreate sets it and
     * onSaveInstanceState keeps it.
     */
    int framePosition;

    /**
     * True only when an active network exists and reports both connected and available; onCreate
     * uses it to pick the server or the asset list.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Writes one debug line per touch event, for example "event ACTION_POINTER_DOWN(pid 1)[#0(pid
     * 0)=120,300;#1(pid 1)=240,310]". The name table is indexed by the masked action code and
     * covers codes 0 to 9.
     */
    private void logTouchEvent(MotionEvent motionEvent) {
        String[] touchName = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE",
                "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"
        };
        StringBuilder builder = new StringBuilder();
        int action = motionEvent.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        builder.append("event ACTION_").append(touchName[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
            // The pointer index bits of the raw action, shifted down, are printed as "pid".
            builder.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            builder.append(")");
        }
        builder.append("[");
        for (int i = 0; i < motionEvent.getPointerCount(); i++) {
            builder.append("#").append(i);
            builder.append("(pid ");
            builder.append(motionEvent.getPointerId(i));
            builder.append(")=");
            builder.append((int) motionEvent.getX(i));
            builder.append(",");
            builder.append((int) motionEvent.getY(i));
            if (i + 1 < motionEvent.getPointerCount())
                builder.append(";");
        }
        builder.append("]");
        Log.d("Touch Events ---------", builder.toString());
    }

    /**
     * Averages the first two pointers, so (100,200) and (300,400) give (200,300); the event must
     * hold at least two pointers.
     */
    private void computeMidpoint(PointF midPoint, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        midPoint.set(x / 2, y / 2);
    }

    /**
     * atan2 of the vector from pointer 1 to pointer 0, in degrees from -180 to 180; dx = 100 and
     * dy = 100 give 45.
     */
    private float computeRotation(MotionEvent event) {
        double dx = event.getX(0) - event.getX(1);
        double dy = event.getY(0) - event.getY(1);
        double radians = Math.atan2(dy, dx);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Straight-line distance between the first two pointers; offsets of 30 and 40 give 50.
     */
    private float computeSpacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Save and share both call this, so for the same title they write the same file and the later
     * call overwrites the earlier PNG.
     */
    private File frameOutputFile() {
        // getName() keeps only the last path segment of the title, so "Eid/Gold" is written as
        // "Gold.png" inside outputDir.
        return new File(StoragePaths.outputDir, new File(StoragePaths.frameTitle + ".png").getName());
    }

    /**
     * Captures frameLayout's drawing cache, so the photo and frame as laid out on screen, writes
     * it as PNG, records the file in StoragePaths.savedImage, has it scanned, then opens
     * ResultActivity and loads a reward ad. Any exception in the try ends in the "Photo not saved"
     * toast.
     */
    public void SaveFrame(View view) {
        frameLayout.setDrawingCacheEnabled(true);
        Bitmap newbmp = frameLayout.getDrawingCache();
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream throws
        // and the catch handles it.
        StoragePaths.outputDir.mkdirs();
        // Assigned before the try, so savedImage points at this file even when the write fails.
        StoragePaths.savedImage = frameOutputFile();
        String img_path = StoragePaths.savedImage.getAbsolutePath();
        Log.i("Path of saved image.", img_path);
        System.err.print("Path of saved image." + img_path);
        try {
            // Copied so the share text in shareImage names the frame saved here.
            StoragePaths.sharedFrameTitle = StoragePaths.frameTitle;
            FileOutputStream fileOutputStream = new FileOutputStream(StoragePaths.savedImage);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            newbmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            Toast.makeText(getApplicationContext(), StoragePaths.frameTitle + " Saved ", Toast.LENGTH_SHORT).show();
            fileOutputStream.close();
            // Scanned after close so the broadcast points at a finished file.
            scanMediaFile(StoragePaths.savedImage);
            startActivity(new Intent(this, ResultActivity.class));
            AdManager.loadRewardAd(FrameExtendActivity.this, 0);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Photo not saved", Toast.LENGTH_SHORT).show();
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Parses the asset JSON, keeps the entries of the selected category, appends them to
     * frameItems, sets the adapter and shows the first kept frame.
     */
    public void populateFrames ()
    {
        try {
            JSONObject jsonObject = new JSONObject(readFramesJson());
            // getJSONArray throws JSONException when "Item" is missing, which the catch below
            // turns into a toast.
            JSONArray jsonArray = jsonObject.getJSONArray("Item");
            for (int i=0; i<jsonArray.length(); i++)
            {
                JSONObject object = jsonArray.getJSONObject(i);
                // Only entries whose category equals AppConfig.selectedCategory are kept.
                if (object.getString("category").equals(AppConfig.selectedCategory))
                {
                    // Each getter throws on a missing key or a wrong type, which stops the loop
                    // and leaves the list cut short at that entry.
                    FrameItem item = new FrameItem(
                            object.getInt("id"),
                            object.getString("title"),
                            object.getString("image_link"),
                            object.getString("category")
                    );
                    frameItems.add(item);
                }
            }
            // The adapter is built once, after the loop, from the full filtered list.
            adapter = new FrameAdapter(this, frameItems);
            recyclerView.setAdapter(adapter);
            // The first kept item is shown at start. If no entry matched, get(0) throws, which
            // ends in the toast as a JSON error does.
            frameUrl = frameItems.get(0).getImageLink();
            if(frameUrl.startsWith("http")) {
                frameUrl = frameItems.get(0).getImageLink();
            }
            else {
                frameUrl =  "file:///android_asset/"+frameItems.get(0).getImageLink();
            }
            // The title becomes the save file name and, through sharedFrameTitle, the frame name in
            // the share text.
            StoragePaths.frameTitle = frameItems.get(0).getTitle();
            // Picasso loads in the background, so the frame view may fill in after this method
            // returns.
            Picasso.get().load(frameUrl).into(frameImage);
            StoragePaths.sharedFrameTitle = StoragePaths.frameTitle;

        } catch (JSONException | IndexOutOfBoundsException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Linear scan of the stored favourites using FrameItem.equals; a null list counts as no
     * favourites.
     */
    public boolean isFavorite(FrameItem frameItem) {
        List<FrameItem> favorites = favoritesStore.getFavorites(this);
        if (favorites != null) {
            for (FrameItem favorite : favorites) {
                if (favorite.equals(frameItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void finish(View view) {
        finish();
    }

    /**
     * Reads the whole Frame.json asset into a buffer sized by available() with one read, and
     * decodes it as UTF-8; returns null on IOException.
     */
    public String readFramesJson() {
        String json = null;
        try {
            InputStream inputStream = getAssets().open("Frame.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Shows a progress dialog, sends a GET to AdManager.appUrl, then filters and displays the
     * response like populateFrames. Both listeners dismiss the dialog first, and Volley delivers
     * them on the main thread, so they may touch the views.
     */
    public void fetchFramesFromServer () {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, AdManager.appUrl
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray jsonArray = jsonObject.getJSONArray("Item");
                    for (int i=0; i<jsonArray.length(); i++)
                    {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object.getString("category").equals(AppConfig.selectedCategory))
                        {
                            FrameItem item = new FrameItem(
                                    object.getInt("id"),
                                    object.getString("title"),
                                    object.getString("image_link"),
                                    object.getString("category")
                            );
                            frameItems.add(item);
                        }
                    }
                    adapter = new FrameAdapter(FrameExtendActivity.this, frameItems);
                    recyclerView.setAdapter(adapter);
                    // This mirrors populateFrames, toast included. There is no fallback to the
                    // bundled list.
                    frameUrl = frameItems.get(0).getImageLink();
                    if(frameUrl.startsWith("http")) {
                        frameUrl = frameItems.get(0).getImageLink();
                    }
                    else {
                        frameUrl =  "file:///android_asset/"+frameItems.get(0).getImageLink();
                    }
                    StoragePaths.frameTitle = frameItems.get(0).getTitle();
                    Picasso.get().load(frameUrl).into(frameImage);
                    StoragePaths.sharedFrameTitle = StoragePaths.frameTitle;
                } catch (JSONException | IndexOutOfBoundsException e) {
                    Toast.makeText(FrameExtendActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dialog.dismiss();
                // A network or HTTP error only shows a toast, and the frame list stays empty.
                Toast.makeText(FrameExtendActivity.this, "Error"+volleyError.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // A new request queue is created on every call.
        Volley.newRequestQueue(FrameExtendActivity.this).add(request);
    }

    public void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Handles only a successful pick with data under pickRequestCode; any other result, a cancel
     * included, shows the toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && intent != null) {
            Uri selectedImage = intent.getData();
            // The picked content URI is resolved to a file path through the DATA column. Without a
            // row or a path there, the picture is read from the URI itself.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            String photoPath = null;
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                photoPath = cursor.getString(columnIndex);
            }
            if (cursor != null)
                cursor.close();
            // The stream is closed by try-with-resources, and the return leaves photoFile
            // unchanged on this path.
            if (photoPath == null) {
                try (InputStream inputStream = getContentResolver().openInputStream(selectedImage)) {
                    photoImage.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                } catch (IOException e) {
                    Log.e("Exception", e.toString());
                }
                return;
            }
            // When the path from the DATA column no longer exists, the photo view is left as it
            // was without a message.
            photoFile = new File(photoPath);
            if (photoFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                photoImage.setImageBitmap(bitmap);
            }
        } else {
            Toast.makeText(this, "You have not selected and image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The frame position comes from the intent extras, then from saved state, then defaults to 1.
     * The frame list loads at once, and the favourite button reflects FrameCatalog.frames at that
     * position.
     */
    @SuppressLint("WrongThread")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_extend);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            // getInt gives 0 when the extras exist but lack "position".
            framePosition = bundle.getInt("position");
        } else if (savedInstanceState!= null){
            framePosition = savedInstanceState.getInt("position");
        } else {
            framePosition = 1;
        }
        frameImage = findViewById(R.id.imgframe);
        photoImage = findViewById(R.id.imgphoto);
        resultText = findViewById(R.id.txtResult);
        favoritesStore = new FavoriteStore();
        frameLayout = findViewById(R.id.framescreen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(AppConfig.selectedCategory);
        recyclerView = findViewById(R.id.recFrame);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        // Created before loading, because both loaders append to it.
        frameItems = new ArrayList<>();
        // The server list is used only when loadFromServer is "1" and a connection is up. Otherwise
        // frames come from the bundled Frame.json.
        if (AppConfig.loadFromServer.equals("1")) {
            if(isNetworkAvailable()) {
                fetchFramesFromServer();
            } else {
                populateFrames();
            }
        } else {
            populateFrames();
        }
        photoImage.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float mPosX = event.getX();
                        float mPosY = event.getY();
                        float mDx = mPosX - downX;
                        float mDy = mPosY - downY;
                        photoImage.setX(photoImage.getX() + mDx);
                        photoImage.setY(photoImage.getY() + mDy);
                        break;
                }
                return true;
            }
        });
        // replaces the listener above with the matrix drag/zoom/rotate handler
        photoImage.setOnTouchListener(this);
        favButton = findViewById(R.id.imgFav);
        // The tag mirrors the state, "gray" for not a favourite and "red" for a favourite; the
        // click handler reads the tag instead of asking the store again.
        if(!isFavorite(FrameCatalog.frames.get(framePosition)))  {
            favButton.setTag("gray");
            favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24x));
        } else {
            favButton.setTag("red");
            favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
        }
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds or removes the entry in the store and flips the tag and icon together, so
                // the two stay in step.
                if (favButton.getTag().toString().equalsIgnoreCase("gray")) {
                    favoritesStore.addFavorite(FrameExtendActivity.this, FrameCatalog.frames.get(framePosition));
                    favButton.setTag("red");
                    favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
                } else {
                    favoritesStore.removeFavorite(FrameExtendActivity.this, FrameCatalog.frames.get(framePosition));
                    favButton.setTag("gray");
                    favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24x));
                }
            }
        });
    }

    /**
     * On recreation the same intent extras are still present, so onCreate reads this saved value
     * only when the activity started without extras.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("position", framePosition);
    }

    /**
     * Sets MATRIX scale type on every event so the matrix decides how the photo is drawn, logs the
     * event and updates imageMatrix by touchMode.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        logTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Starts from the view's current matrix, so a new drag continues from where the
                // last gesture left the photo.
                this.imageMatrix.set(imageView.getImageMatrix());
                this.savedMatrix.set(this.imageMatrix);
                this.startPoint.set(event.getX(), event.getY());
                Log.d("Touch", "mode=DRAG");
                this.touchMode = 1;
                break;
            // The zoom state starts only when the fingers are more than 5 px apart; otherwise the
            // mode stays as it was. The rotation start data is recorded either way.
            case MotionEvent.ACTION_POINTER_DOWN:
                this.baseDistance = computeSpacing(event);
                Log.d("Touch", "oldDist=" + this.baseDistance);
                if (this.baseDistance > 5.0f) {
                    this.savedMatrix.set(this.imageMatrix);
                    computeMidpoint(this.midPoint, event);
                    this.touchMode = 2;
                    Log.d("Touch", "mode=ZOOM");
                }
                this.pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);
                this.oldAngle = computeRotation(event);
                break;
            // Lifting either finger ends the gesture, so moving the remaining finger does nothing
            // until a new first touch.
            case MotionEvent.ACTION_POINTER_UP:
                this.touchMode = 0;
                Log.d("Touch", "mode=NONE");
                break;
            case MotionEvent.ACTION_UP:
                this.touchMode = 0;
                Log.d("Touch", "mode=NONE");
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.touchMode == 1) {
                    this.imageMatrix.set(this.savedMatrix);
                    // Translates by the total offset from the start point; a start of (100,100)
                    // and a current point of (130,90) move the photo by (30,-10).
                    this.imageMatrix.postTranslate(event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
                } else if (this.touchMode == 2) {
                    float newDist = computeSpacing(event);
                    Log.d("Touch", "newDist=" + newDist);
                    if (newDist > 5.0f) {
                        this.imageMatrix.set(this.savedMatrix);
                        // For example a base spacing of 200 and a current one of 300 give a scale
                        // of 1.5 about the finger midpoint.
                        float scale = newDist / this.baseDistance;
                        this.imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                        if (this.pointerCoords != null) {
                            this.newAngle = computeRotation(event);
                            float rotateAngle = this.newAngle - this.oldAngle;
                            // Rotates by the change in finger angle, 10° to 40° giving 30°, around
                            // the view centre rather than the finger midpoint; the measured sizes
                            // are halved in integer math.
                            this.imageMatrix.postRotate(rotateAngle, imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
                            break;
                        }
                    }
                }
                break;
        }
        // Applied after every event, so on DOWN and UP the view gets back the unchanged matrix.
        imageView.setImageMatrix(this.imageMatrix);
        return true;
    }

    /**
     * Opens the system image picker; the choice comes back in onActivityResult under
     * pickRequestCode.
     */
    public void openImage(View view) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, pickRequestCode);
    }

    /**
     * Writes the same PNG as SaveFrame without setting StoragePaths.savedImage, then offers it
     * through a share chooser with text naming sharedFrameTitle. After that it also opens
     * ResultActivity and loads a reward ad.
     */
    public void shareImage(View view) {
        frameLayout.setDrawingCacheEnabled(true);
        Bitmap newbmp = frameLayout.getDrawingCache();
        StoragePaths.outputDir.mkdirs();
        File imageFile = frameOutputFile();
        String img_path = imageFile.getAbsolutePath();
        Log.i("Path of saved image.", img_path);
        System.err.print("Path of saved image." + img_path);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            newbmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String shareMessage = "Download frame "+StoragePaths.sharedFrameTitle+ " on Playstore https://play.google.com/store/apps/details?id=";
            shareMessage = shareMessage+ "com.example.eidmubarakphotoframesidulfitri";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // FileProvider needs a provider declared with this authority whose paths cover the
            // output folder; otherwise getUriForFile throws IllegalArgumentException, which the
            // catch reports as "Photo not shared".
            Uri imageuri = FileProvider.getUriForFile(this,
                    getApplicationContext()
                            .getPackageName() + ".provider",
                    imageFile);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageuri);
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
            fileOutputStream.close();
            scanMediaFile(imageFile);
            startActivity(new Intent(this, ResultActivity.class));
            AdManager.loadRewardAd(FrameExtendActivity.this, 0);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Photo not shared", Toast.LENGTH_SHORT).show();
            Log.e("Exception", e.toString());
        }
    }
}
