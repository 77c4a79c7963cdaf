/* Stand-in for the vivo ad SDK, an ad service. */
package com.vivo.mobilead.unified.base;

import android.text.TextUtils;

public class AdParams {
    private String positionId;

    public VivoAdError check() {
        return TextUtils.isEmpty(positionId) ? new VivoAdError(402, "position id is empty") : null;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        /**
         * Ignored in this stub, unlike the vivo SDK, which applies the timeout.
         */
        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
