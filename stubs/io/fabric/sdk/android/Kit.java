package io.fabric.sdk.android;

/**
 * Stand-in: a kit that Fabric starts.
 */
public abstract class Kit {
}
