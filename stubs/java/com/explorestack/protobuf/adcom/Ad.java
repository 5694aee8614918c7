// Stand-in for BidMachine's protobuf: an AdCOM ad, holding its id, advertiser domains and banner extensions.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;
import java.util.List;

public final class Ad {
    private final String id;
    private final List<String> adomain;

    /**
     * Public here, unlike real protobuf messages, whose constructors are private.
     */
    public Ad(String id, List<String> adomain) {
        this.id = id;
        this.adomain = adomain;
    }

    public String getId() {
        return id;
    }

    public String getAdomain(int index) {
        return adomain.get(index);
    }

    public static final class Display {
        public static final class Banner {
            private final List<Any> extProto;

            public Banner(List<Any> extProto) {
                this.extProto = extProto;
            }

            public List<Any> getExtProtoList() {
                return extProto;
            }
        }
    }
}
