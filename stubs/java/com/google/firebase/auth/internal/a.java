// Stand-in for an R8-renamed Firebase Auth internal class: holds the object it is given in b.
package com.google.firebase.auth.internal;

public final class a {
    public Object b;
}
