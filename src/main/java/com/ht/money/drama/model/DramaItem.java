/*
 * Holds one short-drama entry. An item is either built from the SDK's DJXDrama, with its source
 * fixed to "tt", or filled field by field after the public no-argument constructor. toMap flattens
 * a subset of the fields into strings for key-value consumers. The Parcelable part lets an item,
 * along with its nested list of items, pass between Android components. writeToParcel and the
 * Parcel constructor are a pair: they must write and read the same fields in the same order and
 * with the same types, or every later field is read from the wrong position.
 */
package com.ht.money.drama.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaItem implements Parcelable {
    public String id;
    public String src;
    public String title;
    public String lookNum;
    public String introduce;
    public String coverImgUrl;
    public int status = 0;
    /**
     * Starts as an empty string, so toMap emits "" rather than null for a fresh item unless
     * duration is set.
     */
    public String duration = "";
    public int totalOfEpisodes;
    public String type;
    public String classifyId;
    public String itemType;
    public String reward;
    public String style;
    public String icpNumber;
    public String time;
    public String scriptName;
    public String scriptAuthor;
    public String scriptAuthorId;
    public int favoriteCount;
    public String groupId;
    public int current;
    /**
     * Nested items are parceled last. They are rebuilt through CREATOR, so each child goes through
     * the same write and read sequence as its parent.
     */
    public List<DramaItem> list;
    public boolean history;
    public boolean isCard;

    public String originalVideoUrl = "";
    // 是否是播放锁定项
    public boolean itemViewLock = true;
    public String videoProgress;
    // 短剧状态显示
    public String statusDesc;
    // 短剧状态显示 - 第三列
    public String col3Desc;
    public String reward2;
    public String rewardDesc;
    public int rewardPd;
    /**
     * -1 until set; the DJXDrama constructor replaces it with the SDK's episode index.
     */
    public int pos = -1;
    public String scene;
    public boolean itemFilling;
    public boolean hasLoadSuccessFromSdk = false;
    public String icpNo = "";

    /**
     * Builds a fresh map of nine keys. The ints are turned into text by string concatenation, so a
     * pos of -1 becomes "-1" and 24 episodes become "24". Any null field is stored as a null
     * value, which HashMap accepts.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", this.id);
        map.put("title", this.title);
        map.put("pos", this.pos + "");
        map.put("duration", this.duration);
        map.put("src", this.src);
        map.put("scene", this.scene);
        map.put("exitInstallListener", this.scene);
        map.put("total", this.totalOfEpisodes + "");
        map.put("progress", videoProgress);
        return map;
    }

    public DramaItem() {
    }

    @Override
    public String toString() {
        // Includes only five identifying fields, so two items that differ elsewhere can print the
        // same.
        return "DramaItem{" +
                "id='" + id + '\'' +
                ", src='" + src + '\'' +
                ", title='" + title + '\'' +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", hasLoadSuccessFromSdk=" + hasLoadSuccessFromSdk +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor. A
        // field added on one side only shifts every value after it.
        dest.writeString(this.id);
        dest.writeString(this.src);
        dest.writeString(this.title);
        dest.writeString(this.lookNum);
        dest.writeString(this.introduce);
        dest.writeString(this.coverImgUrl);
        dest.writeInt(this.status);
        dest.writeInt(this.totalOfEpisodes);
        dest.writeString(this.type);
        dest.writeString(this.scriptName);
        dest.writeString(this.scriptAuthor);
        dest.writeString(this.scriptAuthorId);
        dest.writeString(this.classifyId);
        dest.writeString(this.duration);
        dest.writeString(this.originalVideoUrl);
        // Booleans travel as a single byte, 1 or 0, and are read back as true for any non-zero
        // byte.
        dest.writeByte(this.itemViewLock ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rewardPd);
        dest.writeString(this.statusDesc);
        dest.writeString(this.col3Desc);
        dest.writeString(this.reward);
        dest.writeString(this.reward2);
        dest.writeString(this.rewardDesc);
        dest.writeInt(this.pos);
        dest.writeString(this.time);
        dest.writeInt(this.current);
        dest.writeString(this.scene);
        dest.writeByte(this.itemFilling ? (byte) 1 : (byte) 0);
        dest.writeString(this.videoProgress);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLoadSuccessFromSdk ? (byte) 1 : (byte) 0);
        dest.writeString(this.icpNo);
        dest.writeByte(this.history ? (byte) 1 : (byte) 0);
        dest.writeString(this.style);
        dest.writeString(this.icpNumber);
        dest.writeString(this.groupId);
        // writeTypedList accepts a null list; createTypedArrayList then returns null, so a null
        // list stays null after the round trip.
        dest.writeTypedList(this.list);
    }

    /**
     * Mirror of writeToParcel. itemType and favoriteCount are not in the parcel, so after
     * a round trip they are null or 0. Parceled values replace the field defaults such as pos -1
     * and itemViewLock true.
     */
    public DramaItem(Parcel in) {
        this.id = in.readString();
        this.src = in.readString();
        this.title = in.readString();
        this.lookNum = in.readString();
        this.introduce = in.readString();
        this.coverImgUrl = in.readString();
        this.status = in.readInt();
        this.totalOfEpisodes = in.readInt();
        this.type = in.readString();
        this.scriptName = in.readString();
        this.scriptAuthor = in.readString();
        this.scriptAuthorId = in.readString();
        this.classifyId = in.readString();
        this.duration = in.readString();
        this.originalVideoUrl = in.readString();
        this.itemViewLock = in.readByte() != 0;
        this.rewardPd = in.readInt();
        this.statusDesc = in.readString();
        this.col3Desc = in.readString();
        this.reward = in.readString();
        this.reward2 = in.readString();
        this.rewardDesc = in.readString();
        this.pos = in.readInt();
        this.time = in.readString();
        this.current = in.readInt();
        this.scene = in.readString();
        this.itemFilling = in.readByte() != 0;
        this.videoProgress = in.readString();
        this.isCard = in.readByte() != 0;
        this.hasLoadSuccessFromSdk = in.readByte() != 0;
        this.icpNo = in.readString();
        this.history = in.readByte() != 0;
        this.style = in.readString();
        this.icpNumber = in.readString();
        this.groupId = in.readString();
        // Uses this class's CREATOR to rebuild each nested element, so nesting of any depth is
        // read back recursively.
        this.list = in.createTypedArrayList(DramaItem.CREATOR);
    }

    /**
     * Parcelable factory. It rebuilds one item through the Parcel constructor and allocates typed
     * arrays when Android unparcels arrays.
     */
    public static class DramaItemCreator implements Parcelable.Creator<DramaItem> {
        @Override
        public DramaItem createFromParcel(Parcel source) {
            return new DramaItem(source);
        }

        @Override
        public DramaItem[] newArray(int size) {
            return new DramaItem[size];
        }
    }

    /**
     * Android finds this field by its exact name CREATOR when unparceling, so it must stay public,
     * static and final.
     */
    public static final Creator<DramaItem> CREATOR = new DramaItemCreator();

    /**
     * Copies the SDK model. The numeric id is turned into text, so id 12345 becomes "12345".
     * Fields the SDK does not supply keep their declared defaults, such as itemViewLock true,
     * duration "" and originalVideoUrl "".
     */
    public DramaItem(DJXDrama drama) {
        this.pos = drama.index;
        this.hasLoadSuccessFromSdk = false;
        this.icpNo = "";
        this.id = drama.id + "";
        this.src = "tt";
        this.title = drama.title;
        this.introduce = drama.desc;
        this.coverImgUrl = drama.coverImage;
        this.status = drama.status;
        this.totalOfEpisodes = drama.total;
        this.type = drama.type;
        this.scriptAuthor = drama.scriptAuthor;
        this.scriptName = drama.scriptName;
        this.favoriteCount = drama.favoriteCount;
        this.icpNumber = drama.icpNumber;
    }
}
