package app.stream

/** Delivers a stream's messages to its observer. */
class StreamDispatcher(@JvmField val observer: Any?)
