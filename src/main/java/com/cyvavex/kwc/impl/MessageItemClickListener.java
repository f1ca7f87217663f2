/*
 * Callback reporting a selected position together with a string type.
 */
package com.cyvavex.kwc.impl;

public interface MessageItemClickListener {
    void select(int position, String type);
}
