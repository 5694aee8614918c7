// Stand-in for the Facebook SDK: the result callback of a dialog or login (success, cancel, error).
package com.facebook;

public interface q_2<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(t_2 error);
}
