// Stand-in for the DP content SDK: a video of its feed.
package com.bytedance.sdk.dp.proguard.ay;

import java.util.ArrayList;
import java.util.List;

public class h {
    public long groupId;
    public String title;
    /** Seconds. */
    public int duration;
    public n cover;
    public List<n> images = new ArrayList<>();
    public Author author;
    public int commentCount;

    public long J() {
        return groupId;
    }

    public String O() {
        return title;
    }

    public int Z() {
        return duration;
    }

    public n ak() {
        return cover;
    }

    public List<n> ah() {
        return images;
    }

    public Author aj() {
        return author;
    }

    public int ae() {
        return commentCount;
    }

    public static class Author {
        public String name;

        public String i() {
            return name;
        }
    }
}
