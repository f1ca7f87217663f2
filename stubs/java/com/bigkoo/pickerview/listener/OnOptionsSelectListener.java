// Stand-in for the bigkoo options picker (com.bigkoo.pickerview 4.x): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called on confirm with the chosen index of each level (0 for a level that has no items).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
