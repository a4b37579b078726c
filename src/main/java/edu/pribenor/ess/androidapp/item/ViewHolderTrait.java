package edu.pribenor.ess.androidapp.item;

/**
 * Must be implemented by every RecyclerView.ViewHolder which wants to see its data displayed
 * by <b>GenericRecyclerViewAdapter</b>.
 *
 * This interface is used solely by the generic RecyclerView as an abstract guideline to provide
 * read access to the underlying data as well as updating the state of an Item's ViewHolder.
 *
 * @param <I> represents the type of the object or data which is displayed within a single ViewHolder
 *
 */
public interface ViewHolderTrait<I, V> {

    /**
     * Binds a single object to a previously inflated ViewHolder.
     * @param item the object to bind to the current RecyclerView ViewHolder.
     */
    void bindItem(I item);

    /**
     * Returns the object bound to this ViewHolder.
     * @return data or object the ViewHolder holds.
     */
    I getItem();

    /**
     * Called instead of bindItem while GenericRecyclerViewAdapter is filtering. query is whatever
     * was passed to setQuery and may be null.
     */
    void highlightItem(I item, String query);

}
