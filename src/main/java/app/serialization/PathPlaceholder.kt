package app.serialization

/** A path entry that prints nothing. */
enum class PathPlaceholder { EMPTY }
