// Stand-in for Play Games (R8-renamed): the shortcut changes to apply (remove, add, disable, enable).
package com.google.android.gms.games.internal.v2.appshortcuts;

import android.content.pm.ShortcutInfo;

import java.util.List;

public class zzg {
    public List<String> remove;
    public List<ShortcutInfo> add;
    public List<String> disable;
    public List<String> enable;

    public List<String> zza() {
        return remove;
    }

    public List<ShortcutInfo> zzb() {
        return add;
    }

    public List<String> zzc() {
        return disable;
    }

    public List<String> zzd() {
        return enable;
    }
}
