// Stand-in for the Countly analytics SDK: its internal limits (at most 100 segmentation values unless set).
package ly.count.android.sdk;

public class ConfigSdkInternalLimits {
    public Integer maxSegmentationValues = 100;
}
