package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here): the sign-in request and
 * its answer, which carries the one-time code the app's backend signs the user in with.
 */
public final class SendAuth {
    private SendAuth() {
    }

    /** Asks WeChat to let the user sign in to the app. */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** WeChat's answer: on ERR_OK, the code; state echoes the request's. */
    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return 1;
        }

        /**
         * The SDK's Resp also carries url, lang and country in the bundle; this stub keeps only
         * code and state.
         */
        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", code);
            bundle.putString("_wxapi_sendauth_resp_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("_wxapi_sendauth_resp_token");
            state = bundle.getString("_wxapi_sendauth_resp_state");
        }
    }
}
