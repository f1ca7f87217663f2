/*
 * Click callback passing the clicked bean object and an int type.
 */
package com.cyvavex.kwc.impl;

public interface OnItemClickListener {
    void onClick(Object bean,int type);
}
