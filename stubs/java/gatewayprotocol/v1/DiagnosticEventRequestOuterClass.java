// Stand-in for Unity Ads (gateway protocol): a diagnostic event, holding its tags and placement id.
package gatewayprotocol.v1;

import java.util.Map;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        private final Map<String, String> stringTags;
        private final String placementId;

        public DiagnosticEvent(Map<String, String> stringTags, String placementId) {
            this.stringTags = stringTags;
            this.placementId = placementId;
        }

        public Map<String, String> getStringTagsMap() {
            return stringTags;
        }

        public String getPlacementId() {
            return placementId;
        }
    }
}
