// Stand-in for Firebase Firestore (R8-renamed): a base class with the default toString.
package com.google.firebase.firestore.remote;

public class r_2 {
}
