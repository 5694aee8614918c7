// Stand-in for Firebase Firestore (R8-renamed): a stream observer.
package com.google.firebase.firestore.remote;

import com.google.protobuf.MessageLite;

public interface d_2 {
    void onFirst(MessageLite message);

    void onNext(MessageLite message);
}
