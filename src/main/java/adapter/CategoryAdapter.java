/*
 * Binds each category to a frame-style tile, showing its name and its image. A tap stores the
 * category's name in the shared static AppConfig.selectedCategory and then opens the editor, which
 * reads that field. No position or other extra travels with the intent, so the field must be set
 * before startActivity runs.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.talledor.eidmubarakphotoframesidulfitri.R;
import com.talledor.eidmubarakphotoframesidulfitri.extend.FrameExtendActivity;

import java.util.ArrayList;

import app.ads.AppConfig;
import model.Category;

/**
 * The category grid; a tap opens the editor on that category's frames.
 */
public class CategoryAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Category> categoryList;

    public CategoryAdapter(Context context, ArrayList<Category> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public FrameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses FrameAdapter's holder and the item_frame layout, so category tiles have the same
        // views, imgItem and txtItem, as frame tiles.
        return new FrameAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameAdapter.ViewHolder holder, int position) {
        Category category = categoryList.get(position);
        holder.title.setText(category.getCategory());
        // The link goes through FrameAdapter.imageUrl, so a bare name loads from the app's assets
        // and an http link loads from the web.
        Picasso.get().load(FrameAdapter.imageUrl(category.getImageLink())).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.selectedCategory = category.getCategory();
                context.startActivity(new Intent(context, FrameExtendActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
