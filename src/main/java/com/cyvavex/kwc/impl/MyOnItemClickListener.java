/*
 * Click callback carrying a position, the clicked data object and an int type.
 */
package com.cyvavex.kwc.impl;

public interface MyOnItemClickListener {
    void onItemClick(int position, Object data, int type);
}
