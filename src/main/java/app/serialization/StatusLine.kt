/*
 * Parses HTTP/1.0, HTTP/1.1 and ICY status lines into StatusLine objects and renders them back as
 * text. The variant field decides how toString reads the untyped fields value, extra and index.
 * Variants cover two status-line forms that differ only in their protocol enum, a JSON element
 * path, a scheme-host-port origin, and a form built from a remote and a config. That last form
 * falls back to the superclass string. Both parsers apply one grammar.
 */
package app.serialization

import C3.m_2
import G4.v_2
import app.tasks.RequestConfig
import java.net.ProtocolException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

class StatusLine : com.google.firebase.firestore.remote.r_2 {
    /**
     * The meaning of each field depends on variant. value holds the protocol (1, 3), the scheme
     * (2), the path keys per depth (0) or the config (4). extra holds the reason phrase, host,
     * IntArray of element positions or remote. index holds the status code, port or deepest path
     * depth.
     */
    var value: Any? = null
    var extra: Any? = null
    var index: Int = 0
    val variant: Int

    companion object {

        @JvmStatic
        fun parseStatusLineSafely(message: String): StatusLine {
            try {
                val codeStart: Int
                val v: v_2

                when {
                    message.startsWith("HTTP/1.") -> {
                        // For 'HTTP/1.1 200 OK' the minor version digit sits at position 7, a
                        // space at 8, and the code starts at 9.
                        if (message.length < 9 || message[8] != ' ') {
                            throw ProtocolException("Unexpected status line: $message")
                        }

                        // Only minor versions 0 and 1 are accepted, so 'HTTP/1.2 200' throws.
                        val httpMinorVersion = message[7] - '0'
                        codeStart = 9
                        v = when (httpMinorVersion) {
                            0 -> v_2.HTTP_1_0
                            1 -> v_2.HTTP_1_1
                            else -> throw ProtocolException("Unexpected status line: $message")
                        }
                    }

                    // ICY lines carry no version, so they are treated as HTTP/1.0 with the code
                    // right after 'ICY '.
                    message.startsWith("ICY ") -> {
                        v = v_2.HTTP_1_0
                        codeStart = 4
                    }

                    else -> throw ProtocolException("Unexpected status line: $message")
                }

                val s: String
                if (message.length < codeStart + 3) {
                    throw ProtocolException("Unexpected status line: $message")
                }

                val statusEnd = codeStart + 3
                val statusCode: Int
                try {
                    // The code is exactly the three characters after codeStart; text that does not
                    // parse as an Int becomes a ProtocolException.
                    statusCode = message.substring(codeStart, statusEnd).toInt()
                } catch (e: NumberFormatException) {
                    throw ProtocolException("Unexpected status line: $message")
                }

                // After the code there must be either the end of the line or a space. 'HTTP/1.1
                // 200OK' throws, while 'HTTP/1.1 200' and 'HTTP/1.1 200 ' both give an empty
                // reason.
                if (message.length > statusEnd) {
                    if (message[statusEnd] != ' ') {
                        throw ProtocolException("Unexpected status line: $message")
                    }

                    s = message.substring(codeStart + 4)
                } else {
                    s = ""
                }

                return StatusLine(v, statusCode, s, 3)
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * Stores an m_2 protocol and variant 1, so toString takes branch 1. parseStatusLineSafely
         * instead stores v_2 and variant 3.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(message: String): StatusLine {
            val codeStart: Int
            val version: m_2

            when {
                message.startsWith("HTTP/1.") -> {

                    if (message.length < 9 || message[8] != ' ') {
                        throw ProtocolException("Unexpected status line: $message")
                    }
                    val httpMinorVersion = message[7] - '0'
                    codeStart = 9
                    version = when (httpMinorVersion) {
                        0 -> m_2.HTTP_1_0
                        1 -> m_2.HTTP_1_1
                        else -> throw ProtocolException("Unexpected status line: $message")
                    }
                }

                message.startsWith("ICY ") -> {
                    version = m_2.HTTP_1_0
                    codeStart = 4
                }

                else -> throw ProtocolException("Unexpected status line: $message")
            }

            if (message.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $message")
            }
            val statusEnd = codeStart + 3

            val code: Int
            try {
                code = message.substring(codeStart, statusEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $message")
            }

            val reasonPhrase: String
            if (message.length > statusEnd) {
                if (message[statusEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $message")
                }
                reasonPhrase = message.substring(codeStart + 4)
            } else {
                reasonPhrase = ""
            }
            return StatusLine(version, code, reasonPhrase, 1)
        }

    }


    /**
     * Walks depths 0 through index over the parallel value and extra arrays. List levels append
     * [position] unless it is -1; other descriptors append .name when the position is
     * non-negative; plain keys append ['key'] unless they are PathPlaceholder.EMPTY. For example,
     * a class then a list at positions 2 and 3, where element 2 is 'items', gives $.items[3].
     */
    fun buildPath(): String {
        val builder = StringBuilder("$")
        for (i in 0..index) {
            val key = (value as Array<*>)[i]

            if (key is SerialDescriptor) {
                if (key.kind == StructureKind.LIST) {
                    val index = (extra as IntArray)[i]
                    if (index != -1) {
                        builder.append("[$index]")
                    }
                } else {
                    val index = (extra as IntArray)[i]
                    if (index >= 0) {
                        val childName = key.getElementName(index)
                        builder.append(".$childName")
                    }
                }
            } else {
                if (key === PathPlaceholder.EMPTY) continue
                builder.append("['").append(key).append("']")
            }
        }
        return builder.toString()
    }

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(protocol: Enum<*>?, code: Int, message: String?, variant: Int) {
        this.variant = variant
        value = protocol
        index = code
        extra = message
    }

    constructor(remote: com.google.firebase.firestore.remote.d_2, config: RequestConfig) {
        variant = 4
        extra = remote
        index = 0
        value = config
    }

    override fun toString(): String {
        when (variant) {
            0 -> return buildPath()
            1 -> {
                val result = StringBuilder()
                result.append(if (value == m_2.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                result.append(' ').append(index)
                // A parsed line without a reason has extra set to the empty string, not null, so
                // it renders with a trailing space, as in 'HTTP/1.1 200 '.
                extra?.let {
                    result.append(' ').append(extra)
                }
                return result.toString()
            }

            2 -> {
                val builder = StringBuilder()
                builder.append(value as String)
                builder.append("://")
                if ((extra as String).indexOf(':') != -1) {
                    builder.append('[').append(extra).append(']')
                } else {
                    builder.append(extra)
                }

                // An index of -1 means no explicit port, so the scheme default is used. The port
                // is printed only when it differs from that default: https on 443 prints none,
                // http on 8080 prints ':8080', and an unknown scheme with -1 prints none.
                val specifiedPort = if (index != -1) index else value.let {
                    if (value == "http") 80
                    else if (value == "https") 443
                    else -1
                }

                val defaultPort = value.let {
                    if (value == "http") 80
                    else if (value == "https") 443
                    else -1
                }

                if (specifiedPort != defaultPort) {
                    builder.append(':').append(specifiedPort)
                }

                return builder.toString()
            }

            3->{
                val result = StringBuilder()
                result.append(if (value == v_2.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                result.append(' ').append(index)
                extra?.let {
                    result.append(' ').append(extra)
                }
                return result.toString()
            }

            else -> return super.toString()
        }
    }
}
