/*
 * Models a three-level area tree. This class is the top level, SBeanX the middle and SBean the
 * leaf. Each level has a name and a code, and every level except the leaf also has a child list.
 * Each level's toString returns its name, so lists of these objects can go straight to the picker.
 * Only the two lower levels have setters.
 */
package com.cyvavex.kwc.model;

import java.util.List;

/**
 * 省市区三级地区, n = name, v = value (code), s = children
 */
public class LocationMapResponse {

    /**
     * 名称
     */
    private String n;
    /**
     * 编码
     */
    private String v;
    /**
     * 下一级
     */
    private List<SBeanX> s;

    public String getN() {
        return n;
    }

    public String getV() {
        return v;
    }

    /**
     * Null when the key is absent, so check for null before looping over the children.
     */
    public List<SBeanX> getS() {
        return s;
    }

    /**
     * The area picker shows an item's toString().
     */
    @Override
    public String toString() {
        // Returns null, not an empty string, when n was missing.
        return n;
    }

    public static class SBeanX {

        private String n;
        private String v;
        /**
         * This is the last child list; SBean has none, so the tree is exactly three levels deep.
         */
        private List<SBean> s;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public List<SBean> getS() {
            return s;
        }

        /**
         * The area picker shows an item's toString().
         */
        @Override
        public String toString() {
            return n;
        }

        /**
         * The leaf level carries just a name and a code; its setters let callers change them on a
         * parsed instance.
         */
        public static class SBean {

            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

            /**
             * The area picker shows an item's toString().
             */
            @Override
            public String toString() {
                return n;
            }
        }
    }
}
