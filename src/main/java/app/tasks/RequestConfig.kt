package app.tasks

/** The settings a stream request was opened with. */
class RequestConfig
