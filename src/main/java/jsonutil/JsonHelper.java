package jsonutil;

import jsonutils.JsonUtils;

/** The state-tree helpers of visibility pass A; the same as pass B's. */
public class JsonHelper extends JsonUtils {
}
