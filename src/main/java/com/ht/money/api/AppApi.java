/*
 * Defines TabItem, a plain holder for one bottom-tab entry. An entry can carry either a local
 * drawable resource or a remote icon, along with type, url and reserved fields, and isSame
 * compares two entries field by field.
 */
package com.ht.money.api;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

/**
 * 我的app的bottom配置
 */
public interface AppApi {

    final class TabItem {
        public String name;

        @DrawableRes
        public int iconRes;

        public String icon;
        public String type;
        public String url;

        // 预留
        public boolean hide;
        public String param0;
        public String param1;

        public boolean isDefault;

        /**
         * Null-safe comparison of name, url, type, icon, both params, hide and isDefault. iconRes
         * is left out, so two items that differ only in their local drawable count as the same.
         */
        public boolean isSame(TabItem to) {
            if (to == null) {
                return false;
            }

            return TextUtils.equals(to.name, name)
                    && TextUtils.equals(to.url, url)
                    && TextUtils.equals(to.type, type)
                    && TextUtils.equals(to.icon, icon)
                    && TextUtils.equals(to.param0, param0)
                    && TextUtils.equals(to.param1, param1)
                    && to.hide == hide
                    && to.isDefault == isDefault;
        }

        public TabItem() {
        }

        public TabItem(String name, int iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }

        public TabItem(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public TabItem(String name, String type, boolean isDefault, boolean isHide) {
            this.name = name;
            this.type = type;
            this.isDefault = isDefault;
            this.hide = isHide;
        }
    }

}
