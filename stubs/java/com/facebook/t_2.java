// Stand-in for the Facebook SDK: the SDK's exception.
package com.facebook;

public class t_2 extends RuntimeException {
    public t_2(String message) {
        super(message);
    }
}
