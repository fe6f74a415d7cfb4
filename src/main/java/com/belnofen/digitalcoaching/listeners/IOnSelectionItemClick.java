/*
 * Callback passing the clicked View and its position to the listener.
 */
package com.belnofen.digitalcoaching.listeners;

import android.view.View;

public interface IOnSelectionItemClick {
    void onItemClick(View view, int position);
}
