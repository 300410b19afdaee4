// Stand-in for Play services' DataHolder: the buffer behind a data-item query; closing it releases nothing here.
package com.google.android.gms.common.data;

public class DataHolder {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
