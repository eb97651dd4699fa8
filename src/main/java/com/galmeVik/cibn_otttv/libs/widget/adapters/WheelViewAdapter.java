package com.galmeVik.cibn_otttv.libs.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface of adapter for wheel widget
 *
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     * @return int value which is count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item View
     *
     * @param index the item index
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Gets the value that will be showed when empty item will be needed
     *
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the value that will be showed
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer
     * @param observer the object that gets notified when the data set changes
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer
     * @param observer the previously registered observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
