// Stand-in for the DJX short-drama SDK: a drama of the catalogue (stubs/com/bytedance/sdk/djx/core/catalogue.json).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    /** The episode meant: 1 in lists, the last watched one in the history. */
    public int index = 1;
    public String title;
    public String desc;
    public String coverImage;
    /** 0 = finished, otherwise still updating. */
    public int status;
    public int total;
    /** Also the drama's category. */
    public String type;
    public String scriptAuthor;
    public String scriptName;
    public int favoriteCount;
    public String icpNumber;
}
