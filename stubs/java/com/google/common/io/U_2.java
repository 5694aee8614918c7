// Stand-in for Guava (R8-renamed): a file-attribute supplier.
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public interface U_2 {
    FileAttribute<?> get() throws IOException;
}
