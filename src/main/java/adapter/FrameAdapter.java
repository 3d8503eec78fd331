/*
 * Shows frames in a grid, either from the main screen or from the editor, and narrows them by
 * title through a Filter. shownList starts as the very list passed in, and the filter swaps it for
 * a list of matches or back again. When the adapter is built by MainActivity, its list becomes
 * FrameCatalog.frames, the list the editor's "position" extra indexes. What a tap does depends on
 * the hosting activity. In the editor it swaps the shown frame in place. Elsewhere it works out a
 * catalogue index and starts the editor with it.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.talledor.eidmubarakphotoframesidulfitri.R;
import com.talledor.eidmubarakphotoframesidulfitri.extend.FrameExtendActivity;
import com.talledor.eidmubarakphotoframesidulfitri.ui.MainActivity;

import java.util.ArrayList;

import app.ads.AppConfig;
import app.ads.StoragePaths;
import data.FrameCatalog;
import model.FrameItem;

/**
 * The frames grid, and the editor's strip. It shows the very list it is handed, so a reorder of
 * that list after setAdapter shows; the filter narrows it by title.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> implements Filterable {
    private final Context context;
    private final ArrayList<FrameItem> frameList;
    /**
     * This is the list that binding and counting use. It is the same object as frameList until a
     * non-empty query publishes a separate list of matches.
     */
    private ArrayList<FrameItem> shownList;

    public FrameAdapter(Context context, ArrayList<FrameItem> frameList) {
        this.context = context;
        this.frameList = frameList;
        this.shownList = frameList;
        // Sharing the object means a later reorder of the main grid's list is also seen through
        // FrameCatalog.frames.
        if (context instanceof MainActivity)
            FrameCatalog.frames = frameList;
    }

    /** Links that are not web addresses name a file in the app's assets. */
    public static String imageUrl(String imageLink) {
        return imageLink.startsWith("http") ? imageLink : "file:///android_asset/" + imageLink;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FrameItem frameItem = shownList.get(position);
        holder.title.setText(frameItem.getTitle());
        Picasso.get().load(imageUrl(frameItem.getImageLink())).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the editor no activity is started. The frame image is loaded into the
                // editor's static frameImage, and both titles are updated so that later saves and
                // shares use the new frame.
                if (context instanceof FrameExtendActivity) {
                    Picasso.get().load(imageUrl(frameItem.getImageLink())).into(FrameExtendActivity.frameImage);
                    StoragePaths.frameTitle = frameItem.getTitle();
                    StoragePaths.sharedFrameTitle = frameItem.getTitle();
                } else {
                    // indexOf relies on FrameItem.equals, which compares ids, so a frame from
                    // another list still matches the same frame in the catalogue.
                    int index = FrameCatalog.frames.indexOf(frameItem);
                    // If the frame is not in the catalogue, the list it was tapped in becomes the
                    // catalogue, and the row's position then indexes it.
                    if (index < 0) {
                        FrameCatalog.frames = shownList;
                        index = position;
                    }
                    AppConfig.selectedCategory = frameItem.getCategory();
                    context.startActivity(new Intent(context, FrameExtendActivity.class).putExtra("position", index));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                String text = query.toString().toLowerCase();
                ArrayList<FrameItem> matches = new ArrayList<>();
                // Matching always scans the full frameList, not shownList, so each new query
                // starts from every frame. Both the query and the titles are lowercased, so the
                // query "red" matches the title "Fitri Red".
                for (FrameItem frameItem : frameList) {
                    if (frameItem.getTitle().toLowerCase().contains(text))
                        matches.add(frameItem);
                }
                FilterResults results = new FilterResults();
                // An empty query hands back frameList itself, which restores the original list
                // object rather than a copy.
                results.values = text.isEmpty() ? frameList : matches;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Android calls publishResults on the main thread after performFiltering runs in
                // the background, so the list can be swapped here and the grid redrawn.
                shownList = (ArrayList<FrameItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The holder is package-private so that CategoryAdapter can build its tiles with it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgItem);
            title = itemView.findViewById(R.id.txtItem);
        }
    }
}
