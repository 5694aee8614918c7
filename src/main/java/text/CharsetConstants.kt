package text

import java.nio.charset.Charset

object CharsetConstants {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
