// Stand-in for Google Play Integrity (Standard API): the manager's requests, provider, token and dialog types.
package com.google.android.play.core.integrity;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface StandardIntegrityManager {
    Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request);

    Task<Integer> showDialog(StandardIntegrityDialogRequest request);

    interface StandardIntegrityTokenProvider {
        Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request);
    }

    abstract class StandardIntegrityToken {
        public abstract String token();
    }

    final class PrepareIntegrityTokenRequest {
        final long cloudProjectNumber;

        private PrepareIntegrityTokenRequest(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private long mCloudProjectNumber;

            public Builder setCloudProjectNumber(long cloudProjectNumber) {
                mCloudProjectNumber = cloudProjectNumber;
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest(mCloudProjectNumber);
            }
        }
    }

    final class StandardIntegrityTokenRequest {
        final String requestHash;

        private StandardIntegrityTokenRequest(String requestHash) {
            this.requestHash = requestHash;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String mRequestHash;

            public Builder setRequestHash(String requestHash) {
                mRequestHash = requestHash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest(mRequestHash);
            }
        }
    }

    final class StandardIntegrityDialogRequest {
        final Activity activity;
        final int typeCode;
        final StandardIntegrityResponse response;

        private StandardIntegrityDialogRequest(Builder builder) {
            activity = builder.mActivity;
            typeCode = builder.mTypeCode;
            response = builder.mResponse;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Activity mActivity;
            private int mTypeCode;
            private StandardIntegrityResponse mResponse;

            public Builder setActivity(Activity activity) {
                mActivity = activity;
                return this;
            }

            public Builder setTypeCode(int typeCode) {
                mTypeCode = typeCode;
                return this;
            }

            public Builder setStandardIntegrityResponse(StandardIntegrityResponse response) {
                mResponse = response;
                return this;
            }

            public StandardIntegrityDialogRequest build() {
                return new StandardIntegrityDialogRequest(this);
            }
        }

        public abstract static class StandardIntegrityResponse {
            public static final class TokenResponse extends StandardIntegrityResponse {
                final StandardIntegrityToken token;

                public TokenResponse(StandardIntegrityToken token) {
                    this.token = token;
                }
            }
        }
    }
}
