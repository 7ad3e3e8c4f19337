/*
 * Describes one sticker pack: its identity, its publisher and link details, its stickers with
 * their combined size, and whether it is whitelisted. Gson maps the exposed fields by their
 * serialized names. The Parcel constructor and writeToParcel move the fields in one fixed order,
 * so the two must be changed together.
 */
package sticker.pack.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerPack implements Parcelable {

    public static final Parcelable.Creator<StickerPack> CREATOR = new Parcelable.Creator<StickerPack>() {
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack( in);
        }

        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Expose
    @SerializedName("identifier")
    public String identifier;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("publisher")
    public String publisher;

    @Expose
    @SerializedName("trayImageFile")
    public String trayImageFile;

    /**
     * This default applies only to the field constructor; the Parcel constructor replaces it with
     * whatever value was written.
     */
    @Expose
    @SerializedName("androidPlayStoreLink")
    public String androidPlayStoreLink = "https://play.google.com/store/apps/details?id=whatsapp.custom.sticker.maker";

    @Expose
    @SerializedName("publisherEmail")
    public final String publisherEmail;

    @Expose
    @SerializedName("publisherWebsite")
    public final String publisherWebsite;

    @Expose
    @SerializedName("privacyPolicyWebsite")
    public final String privacyPolicyWebsite;

    @Expose
    @SerializedName("licenseAgreementWebsite")
    public final String licenseAgreementWebsite;

    @Expose
    @SerializedName("iosAppStoreLink")
    public String iosAppStoreLink;

    @Expose
    @SerializedName("stickers")
    public List<StickerItem> stickers;

    /**
     * Kept as the sum of the sticker sizes by setStickers, and carried as is through Gson and
     * Parcel.
     */
    @Expose
    @SerializedName("totalSize")
    public long totalSize;

    /**
     * Set by StickerPackListFragment's whitelist task and read through isWhitelisted(); it is also
     * serialized and parcelled.
     */
    @Expose
    @SerializedName("isWhitelisted")
    public boolean isWhitelisted;

    @Expose
    @SerializedName("imageDataVersion")
    public final String imageDataVersion;


    /**
     * Each final field is assigned here from the stream. Stickers come back through
     * StickerItem.CREATOR, and the whitelist flag is read from one byte, where any non-zero value
     * means true.
     */
    public StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        licenseAgreementWebsite = in.readString();
        iosAppStoreLink = in.readString();
        stickers = in.createTypedArrayList(StickerItem.CREATOR);
        totalSize = in.readLong();
        androidPlayStoreLink = in.readString();
        isWhitelisted = in.readByte() != 0;
        imageDataVersion = in.readString();
    }

    /**
     * stickers stays null, totalSize stays 0 and iosAppStoreLink stays null until they are set
     * separately.
     */
    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, String imageDataVersion) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
    }

    /**
     * Replaces the list and recomputes the total from the start. For example, stickers of 10 and
     * 20 bytes give a totalSize of 30. The list must not be null.
     */
    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;
        totalSize = 0;
        for (StickerItem sticker : stickers) {
            totalSize += sticker.size;
        }
    }

    public boolean isWhitelisted() {
        return isWhitelisted;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whitelist flag is written as the byte 1 or 0, to match how the Parcel constructor reads
     * it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(iosAppStoreLink);
        dest.writeTypedList(stickers);
        dest.writeLong(totalSize);
        dest.writeString(androidPlayStoreLink);
        dest.writeByte((byte) (isWhitelisted ? 1 : 0));
        dest.writeString(imageDataVersion);
    }

}
