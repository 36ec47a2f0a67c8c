/*
 * For POST requests of an authenticated session, rewrites the form body: each value is
 * URL-decoded, passed through CryptoUtils.decryptAes with a key and IV cut from a session-derived
 * sign key, and URL-encoded again, while "_nts" is replaced by the session's current value.
 * isAllowed decides eligibility and is checked again inside rewriteRequest, and buildSignKey picks
 * the key material by auth mode. The new body replaces the old one together with explicit
 * Content-Type and Content-Length headers.
 */
package app.chat.bank.interceptors;

import android.util.Log;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.CryptoUtils;
import app.chat.bank.tools.utils.PreferencesStore;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SignedPostInterceptor extends PathFilterInterceptor {
    @Inject
    PreferencesStore prefs;
    @Inject
    SessionData session;

    public SignedPostInterceptor() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected void fillExcludedPaths(List<String> locale) {
        locale.add("do=getin");
        locale.add("do=getses");
        locale.add("do=mobileLogin");
        locale.add("do=getinphone");
        locale.add("do=halvaLogin");
        locale.add("do=chatSendFiles");
        locale.add("__upload=1");
    }

    @Override
    public boolean isAllowed(Request request) throws IOException {
        boolean isAllowed = super.isAllowed(request);
        boolean isPostMethod = isPost(request);
        // Because && binds tighter than ||, this is true either when Halva or mobile auth is on
        // and a token exists, or when an ibin exists with a non-empty nts.
        boolean hasIbinNts = (session.isHalvaAuth() || session.isMobileAuth())
                && session.getToken() != null
                || session.getIbin() != null
                && session.getNts() != null
                && session.getNts().length() != 0;

        return isPostMethod && isAllowed && hasIbinNts;
    }

    @Override
    public Request rewriteRequest(Request request) throws IOException {
        Request newRequest;
        // Rechecked here so that a direct call outside intercept still leaves ineligible requests
        // untouched.
        if (isAllowed(request)) {
            String requestBody = requestBody(request);
            StringBuilder postParamsBuilder = new StringBuilder();
            boolean isNts = false;
            // The sign key must hold at least 64 characters: the first 32 give the key and the
            // next 32 the IV, each converted with hexToBytes; a shorter key makes substring throw.
            String signKey = buildSignKey();
            String key = signKey.substring(0, 32);
            String iv = signKey.substring(32, 64);
            byte[] rawKey = CryptoUtils.hexToBytes(key);
            byte[] rawIv = CryptoUtils.hexToBytes(iv);

            String[] paramsArray = requestBody.split("&");

            for (String paramStr : paramsArray) {
                // Pairs without a value, such as "flag" or "k=" (split drops the trailing empty
                // string), give fewer than two parts and are left out of the rebuilt body.
                String[] args = paramStr.split("=");
                if (args.length < 2) {
                    continue;
                }
                if (args[1] == null) {
                    continue;
                }
                Log.d("postRequestLog", args[0]);
                String arg = URLDecoder.decode(args[1], "UTF-8");

                // Example: "a=1&_nts=old" builds "a=", the encoded decryptAes result of "1" and
                // "&", then "&_nts=" with the session value, so the incoming _nts value is never
                // forwarded.
                if (!args[0].equals("_nts")) {
                    postParamsBuilder
                            .append(args[0])
                            .append("=")
                            .append(URLEncoder.encode(CryptoUtils.decryptAes(arg, rawKey, rawIv), "UTF-8"))
                            .append("&");
                } else {
                    isNts = true;
                }
            }

            if (isNts) {
                postParamsBuilder.append("&").
                        append("_nts=").append(session.getNts());
            }

            // The rebuilt body is used only if the request carried an _nts parameter
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                    isNts ? postParamsBuilder.toString() : requestBody);

            // Holds the content type text; both headers are taken from the new body so they match
            // what is sent.
            String contentLength = String.valueOf(body.contentType());
            String length = String.valueOf(body.contentLength());
            newRequest = request.newBuilder().
                    header("Content-Type", contentLength).
                    header("Content-Length", length).
                    post(body).
                    build();

        } else {
            newRequest = request;
        }
        return newRequest;
    }

    /**
     * Checks mobile auth first, then Halva, then falls back to ibin and nts, and passes the
     * concatenation through decryptDefault. Mobile uses the first 32 characters of the decrypted
     * stored DEVICE_ID, Halva the session device id. Each branch needs a first part of at least 48
     * characters and a second of at least 32, or substring throws.
     */
    private String buildSignKey() {
        String signKey;
        if (session.isMobileAuth()) {
            String deviceIdKey = CryptoUtils.decryptDefault(prefs.getString("DEVICE_ID")).substring(0, 32);
            signKey = CryptoUtils.decryptDefault(
                    session.getToken().substring(0, 48) + deviceIdKey);
        } else if (session.isHalvaAuth()) {
            signKey = CryptoUtils.decryptDefault(
                    session.getToken().substring(0, 48) + session.getDeviceId().substring(0, 32));
        } else {
            signKey = CryptoUtils.decryptDefault(
                    session.getIbin().substring(0, 48) + session.getNts().substring(0, 32));
        }
        return signKey;
    }
}
