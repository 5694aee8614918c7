// Stand-in for the Facebook SDK's Bolts (R8-renamed): a continuation run on a completed task.
package com.facebook.bolts;

public interface c_2 {
    Object a(Task task) throws Exception;
}
