// Stand-in for the Facebook SDK (R8-renamed): the app-events class the crash guard is keyed on.
package com.facebook.appevents;

public class m_2 {
}
