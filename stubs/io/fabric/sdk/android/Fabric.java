package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Fabric: it keeps the kits it was started with and sends nothing anywhere.
 */
public class Fabric {
    private static final Fabric instance = new Fabric();
    private final List<Kit> kits = new ArrayList<>();

    public static Fabric with(Context context, Kit... kits) {
        instance.kits.addAll(Arrays.asList(kits));
        return instance;
    }
}
