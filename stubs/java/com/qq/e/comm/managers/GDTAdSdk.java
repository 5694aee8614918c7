// Stand-in for Tencent GDT: the SDK entry class, whose presence marks the SDK as in the app.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
}
