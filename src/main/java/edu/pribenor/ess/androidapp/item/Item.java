package edu.pribenor.ess.androidapp.item;

/** Interface that must be added to each class which has its data managed by GenericRecyclerViewAdapter */
public interface Item {

    /**
     * Each item reports its row type; only GridMenuItem lets it change.
     */
    ItemType getItemType();

    /**
     * True marks a section header row.
     */
    boolean isSection();

}
