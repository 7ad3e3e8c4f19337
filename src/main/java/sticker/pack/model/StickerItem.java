/*
 * Holds one sticker's image file name, its emojis and its size in bytes. Gson maps the exposed
 * fields by their serialized names, and the class can be written to and read back from a Parcel.
 */
package sticker.pack.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerItem implements Parcelable {

    public static final Parcelable.Creator<StickerItem> CREATOR = new Parcelable.Creator<StickerItem>() {
        public StickerItem createFromParcel(Parcel in) {
            return new StickerItem( in);
        }

        public StickerItem[] newArray(int size) {
            return new StickerItem[size];
        }
    };

    @Expose
    @SerializedName("imageFileName")
    public String imageFileName;

    @Expose
    @SerializedName("emojis")
    public List<String> emojis;

    @Expose
    @SerializedName("size")
    public long size;

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    public StickerItem(Parcel in) {
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
        size = in.readLong();
    }

    /**
     * size stays 0 with this constructor, so it must be set before StickerPack.setStickers adds it
     * up.
     */
    public StickerItem(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
        dest.writeLong(size);
    }
}
