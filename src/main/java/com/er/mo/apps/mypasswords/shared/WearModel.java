package com.er.mo.apps.mypasswords.shared;

import java.util.ArrayList;

/**
 * One entry as the watch shows it: title, colour, icon, the rows to show (type, name, value) and
 * the images.
 */
public class WearModel {
    public String title;
    public int color;
    public String iconId;
    public final ArrayList<Field> wearModelFields = new ArrayList<>();
    public final ArrayList<byte[]> images = new ArrayList<>();

    /** A row; type 0 text, 1 account, 2 password, 3 one-time password, 4 passkey. */
    public static class Field {
        public final int type;
        public final String name;
        public final String value;

        public Field(int type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }
    }
}
