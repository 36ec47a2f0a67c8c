/*
 * Builds request metadata from session data and device info: the cookie string, the user-agent
 * string, a one-off timestamp token, and a captcha URL for a device. buildUrl creates a new
 * timestamp each time it is called, and getTimeStamp returns the latest one, creating one only if
 * none exists yet, so the URL and the timestamp a caller reads after it belong to the same
 * request.
 */
package app.chat.bank.tools.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.models.SessionId;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.DeviceInfo;

public class RequestHeaders {

    private final Context context;
    private final SessionId profile;
    private final SessionData session;
    private final DeviceInfo appInfo;
    private String timeStamp;

    public RequestHeaders(Context context, SessionId profile, SessionData session, DeviceInfo appInfo) {
        this.context = context;
        this.profile = profile;
        this.session = session;
        this.appInfo = appInfo;
    }

    public final String buildCookie() {
        String token = session.getCookieToken();
        // A null token is written as empty, not as the text "null".
        if (token == null) token = "";
        String cookie;
        // Mobile and Halva sessions take both cookie values from SessionData; other sessions take
        // ibtim from the stored session id and ibext from the cookie token.
        if (session.isMobileAuth() || session.isHalvaAuth()) {
            cookie = "ABibStyle=White1; " + "ibtim=" + session.getIbtim() + "; ibext=" + session.getIbext();
        } else {
            cookie = "ABibStyle=White1; " + "ibtim=" + profile.getSessionId() + "; ibext=" + token;
        }
        return cookie;
    }

    public String getTimeStamp() {
        if (timeStamp == null) {
            timeStamp = generateTimeStamp();
        }
        return timeStamp;
    }

    public String buildUserAgent() {
        return "SampleApp ExampleCorp androidapp " + appInfo.getDeviceName() + "|" +
                Build.VERSION.RELEASE + " native|" + DeviceUtils.getDeviceDescription(context);
    }

    public final String buildUrl(String deviceId) {
        // Replaces any earlier timestamp, so callers must read getTimeStamp after this call to get
        // the matching value.
        timeStamp = generateTimeStamp();
        Log.d(RequestHeaders.class.getSimpleName(), "timeStamp = " + timeStamp);
        String res = AbKeyUrls.baseUrl + String.format(AbKeyUrls.greyCaptchaUrl, deviceId);
        Log.d(RequestHeaders.class.getSimpleName(), "url = " + res);
        return res;
    }

    /**
     * Twelve random letters, an underscore, then the string form of DateHelper.now(); a new value
     * on each call.
     */
    public final String generateTimeStamp() {
        return StringUtils.randomAlphanumeric(12) + "_" + DateHelper.now();
    }
}
