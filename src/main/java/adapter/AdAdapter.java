package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the native-ad adapter: this build has no ad network, so it places no ad and shows
 * the wrapped adapter's rows as they are, following its changes.
 */
public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    private AdAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    public static class Builder {
        private final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        private Builder(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
        }

        /** The ad unit and the ad layout name the ad to place; with no ad network there is none. */
        public static Builder create(String adUnitId, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, String layout) {
            return new Builder(adapter);
        }

        /** No ad is requested, so nothing is retried. */
        public Builder setRetryCount(int retryCount) {
            return this;
        }

        public AdAdapter build() {
            return new AdAdapter(adapter);
        }
    }
}
