// Stand-in for the jzxiang time picker (com.jzxiang.pickerview 1.x): only the members this app calls.
package com.jzxiang.pickerview.data;

/**
 * Which fields the picker offers.
 */
public enum Type {
    // 年月日
    YEAR_MONTH_DAY,
    // 年月
    YEAR_MONTH
}
