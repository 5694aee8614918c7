// Stand-in for Guava (R8-renamed): a file attribute.
package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

public final class T_2 implements FileAttribute<Object> {
    private final String name;
    private final Object value;

    public T_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Object value() {
        return value;
    }
}
