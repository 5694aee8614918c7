// Stand-in for Google datatransport's runtime component: the providers wired into it.
package com.google.android.datatransport.runtime;

import javax.inject.Provider;

/**
 * Providers stay null here, unlike Dagger's generated component, which creates them.
 */
public class DaggerTransportRuntimeComponent {
    public Provider<?> executor;
    public Provider<?> context;
    public Provider<?> metadataBackendRegistry;
    public Provider<?> schemaManager;
    public Provider<?> packageName;
    public Provider<?> eventStore;
    public Provider<?> workScheduler;
    public Provider<?> defaultScheduler;
    public Provider<?> uploader;
    public Provider<?> workInitializer;
    public Provider<?> transportRuntime;
}
