// Stand-in for Play services' BaseGmsClient (R8 name a): the scopes (w), failure listener (o) and service request (m) TypedHolder's connection callback uses; no Play services here.
package com.google.android.gms.common.internal;

import java.util.Set;

public class a {
    public Set w;
    public unnamed.FailedListenerAdapter o;

    public void m(Object accountAccessor, Set scopes) {
    }
}
