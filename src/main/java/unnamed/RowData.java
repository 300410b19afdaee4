/*
 * Immutable row of four long fields, a title and a nullable note, with value equality, a hash
 * consistent with it and a readable toString. equals checks the longs first, then the title with
 * equals, and the note last through NullChecks.areEqual, so two null notes count as equal.
 */
package unnamed;

public final class RowData {
     
    public final long mLongId,
   
        mLongPass,
   
        mLongUser,
   
        mLongCount;
    public final String mStringTitle;
    public final String mStringNote;
    
    public RowData(long paramLong1, long paramLong2,
   
        long paramLong3, long paramLong4, String paramString1, String paramString2) {
         
        this.mLongId = paramLong1;
         
        this.mLongPass = paramLong2;
         
        this.mLongUser = paramLong3;
         
        this.mLongCount = paramLong4;
         
        this.mStringTitle = paramString1;
         
        this.mStringNote = paramString2;
        
    }
  
   
    @Override
    public final boolean equals(Object paramObject) {
         
        // Identity short-circuits before any field is read.
        if (this == paramObject) return true;
         
        if (!(paramObject instanceof RowData)) {
             
            return false;
            
        }
         
        paramObject = (RowData)paramObject;
         
        // The title is dereferenced directly here, while only the note gets the null-tolerant
        // comparison.
        if ((this.mLongId ==
   
            ((RowData)paramObject).mLongId)
            && (this.mLongPass ==
   
                    ((RowData)paramObject).mLongPass)
                && (this.mLongUser ==
   
                        ((RowData)paramObject).mLongUser)
                    && (this.mLongCount ==
   
                            ((RowData)paramObject).mLongCount)
                        && (this.mStringTitle.equals(((RowData)paramObject)
                            .mStringTitle))) {
             
            return NullChecks.areEqual(this.mStringNote,
                
                ((RowData)paramObject).mStringNote);
	        
        }
         
        return false;
    }
  
   
    public final int hashCode() {
         
        // The hash folds in the fields in declaration order, each step through
        // DataClassSupport.mix with a multiplier of 31, then adds the title hash and scales by 31
        // once more.
        int i = (DataClassSupport.mix(DataClassSupport
            .mix(DataClassSupport
                .mix(Long.hashCode(this.mLongId) *
                    31,
                    31,
                        this.mLongPass),
                    31,
                        this.mLongUser),
                    31,
                        this.mLongCount) +
                        this.mStringTitle.hashCode()) * 31;
         
        String str = this.mStringNote;
         
        int j;
        // A null note adds 0, so rows that are equal with null notes still hash alike.
        if (str == null) {
             
            j = 0;
        }
        else
        {
             
            j = str.hashCode();
        }
         
        return i + j;
    }
   
    @Override
    public final String toString() {
     
    	// The note field is appended by DataClassSupport.appendField together with its label and
    	// the closing parenthesis.
    	return DataClassSupport.appendField(new StringBuilder("Lmnablelxsaavcdweips(_id="
                 
                    ).append(this.mLongId).append(", rvbdhdcmmdddbcjj=").append(this.mLongPass)
                        .append(", qplazmnxbcvrfvbf=").append(this.mLongUser)
                            .append(", oqlamznxbcyryrii=").append(this.mLongCount)
                                .append(", utyrhbvbvdvtwver=")
                                .append(this.mStringTitle),
    
        ", egbdhkvntueunpwi=", this.mStringNote, ")");
    }
}
