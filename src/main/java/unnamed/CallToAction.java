/*
 * Parcelable value with three int sizes (text, button and corner radius) that default to zero. It
 * has value equality over exactly those fields, a readable toString, and a parcel format that
 * writes each field under its own header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CallToAction extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallToAction> CREATOR = new IntListCreator((byte) 16);
    public final int textSize;
    public final int buttonSize;
    public final int cornerRadius;

    public CallToAction() {
        textSize = 0;
        buttonSize = 0;
        cornerRadius = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class<?> cls = other.getClass();
        // An exact class match is required, so a subclass instance is never equal, in line with
        // hashCode hashing the same three fields.
        if (CallToAction.class != cls) return false;
        CallToAction otherAction = (CallToAction) other;
        return (((textSize == otherAction.textSize) && (buttonSize == otherAction.buttonSize)) && (cornerRadius == otherAction.cornerRadius));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{textSize, buttonSize, cornerRadius});
    }

    @Override
    public final String toString() {
        int textSizeValue = textSize;
        int textSizeLen = String.valueOf(textSizeValue).length();

        int buttonSizeValue = buttonSize;
        int buttonSizeLen = String.valueOf(buttonSizeValue).length();

        int cornerRadiusValue = cornerRadius;
        int cornerRadiusLen = String.valueOf(cornerRadiusValue).length();

        // The capacity adds the digit counts to the literal lengths: 37 covers the first two
        // labels (24 and 13 characters), 15 covers the corner label and 2 covers the closing
        // brace. Example: 12, 40, 8 gives 2+37+2+15+1+2 = 59, the exact string length.
        int capacity = textSizeLen + 37 + buttonSizeLen + 15 + cornerRadiusLen + 2;

        return new StringBuilder(capacity)
                .append("CallToAction { textSize=").append(textSizeValue)
                .append(", buttonSize=").append(buttonSizeValue)
                .append(", cornerRadius=").append(cornerRadiusValue)
                .append(" }")
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // The value this returns must be passed to finishHeader after the last field, so every
        // field write has to happen between these two calls.
        int header = RoomRunner.beginHeader(20293, parcel);

        // Fields use ids 1, 2 and 3 in that order, each with a declared size of 4, matching one
        // int.
        RoomRunner.writeHeader(parcel, 1, 4);
        parcel.writeInt(textSize);

        RoomRunner.writeHeader(parcel, 2, 4);
        parcel.writeInt(buttonSize);

        RoomRunner.writeHeader(parcel, 3, 4);
        parcel.writeInt(cornerRadius);

        RoomRunner.finishHeader(header, parcel);
    }

    public CallToAction(int textSize,
                        int buttonSize,
                        int cornerRadius) {
        this.textSize = textSize;
        this.buttonSize = buttonSize;
        this.cornerRadius = cornerRadius;
    }
}
