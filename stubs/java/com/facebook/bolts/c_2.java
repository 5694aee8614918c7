// Stand-in for the Facebook SDK's Bolts (R8-renamed): a continuation run on a completed task.
package com.facebook.bolts;

public interface c_2 {
    Object a(f_2 task) throws Exception;
}
