package com.er.mo.apps.mypasswords.shared;

import java.util.ArrayList;

/** The entries sent to the watch, in the order it shows them. */
public class WearDatabase {
    public final ArrayList<WearModel> wearModels = new ArrayList<>();
}
