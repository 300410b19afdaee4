/*
 * Reads and writes size-prefixed, id-tagged fields in a Parcel between a start and end offset.
 * Each field starts with a header of two ints, its total size and its id; beginField writes a zero
 * size and fills it in once the next field begins, and seekField skips whole fields by their sizes
 * until it reaches a wanted id. subReader makes a child reader over a nested range that shares the
 * three Offsets objects.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldReader extends BaseFieldReader {
   /**
    * Exclusive limit of this reader's range in the parcel.
    */
   public final int end;
   public final Parcel parcel;
   public final String prefix;
   public final int start;
   public final SparseIntArray offsets = new SparseIntArray();
   /**
    * Field whose size placeholder still waits to be filled, or -1 before any field is written.
    */
   public int lastWrittenField = -1;
   /**
    * Offset of the next unread field header.
    */
   public int position;
   /**
    * Id from the last header read, -1 before any header.
    */
   public int currentField = -1;

   @Override
   public final ParcelFieldReader subReader() {
      Parcel parcel = this.parcel;
      int dataPosition = parcel.dataPosition();
      int position = this.position;
      int end;
      // Before any header is read the child may use the whole range; after that it ends where the
      // last read field ends.
      if (position == this.start) {
         end = this.end;
      } else {
         end = position;
      }

      StringBuilder builder = new StringBuilder();
      return new ParcelFieldReader(parcel, dataPosition, end, PathNodeFactory.finish(builder, this.prefix, "  "), this.offsetsA, this.offsetsB, this.offsetsC);
   }

   @Override
   public final boolean seekField(int fieldId) {
      while(this.position < this.end) {
         int field = this.currentField;
         if (field == fieldId) {
            return true;
         }

         // Ids are compared as decimal strings, so 10 sorts before 9 and scanning goes on past 10
         // when 9 is wanted; the start value -1 sorts before any non-negative id, so the first
         // header is always read.
         if (String.valueOf(field).compareTo(String.valueOf(fieldId)) > 0) {
            return false;
         }

         int fieldStart = this.position;
         Parcel parcel = this.parcel;
         parcel.setDataPosition(fieldStart);
         // The stored size covers header and body, so adding it to the field start reaches the
         // next header, and the parcel is left just after this header, ready to read the body.
         int fieldSize = parcel.readInt();
         this.currentField = parcel.readInt();
         this.position += fieldSize;
      }

      return this.currentField == fieldId;
   }

   @Override
   public final void beginField(int fieldId) {
      int previousField = this.lastWrittenField;
      SparseIntArray offsets = this.offsets;
      Parcel parcel = this.parcel;
      // Fills the previous field's zero size with the distance from its header to the current
      // position, then returns to that position so writing continues.
      if (previousField >= 0) {
         int fieldStart = offsets.get(previousField);
         int dataPosition = parcel.dataPosition();
         parcel.setDataPosition(fieldStart);
         parcel.writeInt(dataPosition - fieldStart);
         parcel.setDataPosition(dataPosition);
      }

      this.lastWrittenField = fieldId;
      // Records where this header starts so the next beginField can patch its size.
      offsets.put(fieldId, parcel.dataPosition());
      parcel.writeInt(0);
      parcel.writeInt(fieldId);
   }

   public ParcelFieldReader(Parcel parcel) {
      // Covers the parcel from its current position to its data size, with an empty prefix and
      // fresh Offsets.
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new Offsets(0), new Offsets(0), new Offsets(0));
   }

   public ParcelFieldReader(Parcel parcel, int start, int end, String prefix, Offsets offsetsA, Offsets offsetsB, Offsets offsetsC) {
      super(offsetsA, offsetsB, offsetsC);
      this.parcel = parcel;
      this.start = start;
      this.end = end;
      this.position = start;
      this.prefix = prefix;
   }
}
