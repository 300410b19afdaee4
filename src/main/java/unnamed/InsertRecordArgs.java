package unnamed;

/**
 * Binds the 17 entry columns in the order of the INSERT. When whereId is set (0 or more), it is
 * bound last, for the UPDATE that rewrites the row with that _id.
 */
public final class InsertRecordArgs implements Action2 {
    public final long[] numbers;
    public final String[] texts;
    public long whereId = -1L;

    public InsertRecordArgs(long parentId, long formatVersion, long cryptoVersion, long timestamp, long offset,
                            String title, String subtitle, String publisher, String description, String copyright,
                            String author, String url, String language, String encodedList,
                            long color, long flags, long position) {
        this.numbers = new long[]{parentId, formatVersion, cryptoVersion, timestamp, offset, color, flags, position};
        this.texts = new String[]{title, subtitle, publisher, description, copyright, author, url, language, encodedList};
    }

    @Override
    public final Object invoke(Object value) {
        BoundStatement statement = (BoundStatement) value;
        for (int i = 0; i < 5; i++) {
            statement.bindLong(i, numbers[i]);
        }
        for (int i = 0; i < 9; i++) {
            statement.bindString(5 + i, texts[i]);
        }
        for (int i = 5; i < 8; i++) {
            statement.bindLong(9 + i, numbers[i]);
        }
        if (whereId >= 0L) {
            statement.bindLong(17, whereId);
        }
        return Unit.INSTANCE;
    }
}
