package edu.pribenor.ess.androidapp.item;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Generic {@link RecyclerView.Adapter} class.
 * <p/>
 * Configure and bind every type of {@link RecyclerView.ViewHolder} to
 * the parent {@link RecyclerView}.
 * This class is also responsible of managing data updates, reloads and retrieving the data displayed
 * in the {@link RecyclerView}.
 *
 * @param <T> type of the data to display
 * @param <VH> type of the related {@link RecyclerView.ViewHolder}
 */
public class GenericRecyclerViewAdapter<T extends Item, VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder & ViewHolderTrait<T,VH>>
        extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {

    private final IViewHolderFactory<VH> factory;
    private final int containerviewId;
    /**
     * Null until setFiltering(false), filter or setData runs. The constructor leaves it unset,
     * which is harmless only because isFiltering starts false.
     */
    private List<T> filteredValues;
    private boolean isFiltering;
    private List<T> mValues;
    private String mQuery;

    public GenericRecyclerViewAdapter(List<T> values, IViewHolderFactory<VH> factory, int resId) {
        mValues = values;
        this.factory = factory;
        containerviewId = resId;
        isFiltering = false;
    }

    public void setQuery(String query) {
        mQuery = query;
    }

    public boolean isFiltering() {
        return isFiltering;
    }

    public void setFiltering(boolean isFiltering) {
        this.isFiltering = isFiltering;
        if (!isFiltering) {
            // This points at mValues itself, not a copy, so later changes to mValues show through.
            filteredValues = mValues;
            // the rows shown were the filtered ones: show them all again
            notifyDataSetChanged();
        }
    }

    public void filter(Predicate<? super T> predicateFilter) {
        // The flag is set before the list is rebuilt. Both are in place by the time
        // notifyDataSetChanged asks for the count.
        setFiltering(true);
        // Always filters the full mValues, never the previous result, so successive filters do not
        // narrow each other.
        filteredValues = mValues.stream()
                .filter(predicateFilter)
                .collect(Collectors.toList());
        this.notifyDataSetChanged();
    }

    public List<T> getData() {
        return mValues;
    }

    public void setData(List<T> data) {
        // isFiltering is left as it was. While filtering, the whole new list is shown and rows
        // still go through highlightItem.
        mValues = data;
        filteredValues = data;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(containerviewId, parent, false);
        return factory.newInstance(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        try {
            // Must read the same list that getItemCount sizes, or positions run past its end.
            T item = isFiltering ? filteredValues.get(position) : mValues.get(position);
            // Highlight the item if it's being displayed in search results
            if (isFiltering) {
                // mQuery stays null if setQuery was never called.
                holder.highlightItem(item, mQuery);
            } else {
                holder.bindItem(item);
            }

        } catch (ClassCastException e) {
            // Only a ClassCastException from binding is caught; it is logged and not rethrown.
            Log.e(getClass().getName(), "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        if (isFiltering) {
            return filteredValues.size();
        }
        return mValues.size();
    }

}
