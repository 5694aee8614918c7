// Stand-in for Firebase components: a provider.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
