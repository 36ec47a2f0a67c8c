/*
 * Adds the session's "_nts" value to outgoing requests: GET requests get it on the URL, POST
 * requests on the form body. The base class calls rewriteRequest only when isAllowed passes, and
 * this class also skips URLs that end in a file extension. The session is injected in the
 * constructor, after the base constructor has already filled the exclusion list.
 */
package app.chat.bank.interceptors;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.RegexUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class NtsParamInterceptor extends PathFilterInterceptor {
    @Inject
    SessionData session;

    public NtsParamInterceptor() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected boolean isAllowed(Request request) throws IOException {
        boolean isAllowed = super.isAllowed(request);
        // Rejects URLs whose lowercased text ends in a dot plus three or four word characters,
        // such as "logo.png"; "index.php?do=list" passes because it ends in "do=list".
        String ext = RegexUtils.findFirstMatch("\\.\\w{3,4}$", request.url().toString().toLowerCase());
        return isAllowed && ext == null;
    }

    @Override
    protected void fillExcludedPaths(List<String> locale) {
        // Entries are matched as substrings of the text after ".php?", so each one also excludes
        // any longer query that contains it.
        locale.add("do=getin");
        locale.add("do=getses");
        locale.add("do=mobileLogin");
        locale.add("do=getinphone");
        locale.add("do=halvaLogin");
        locale.add("do=chatSendFiles");
        locale.add("__upload=1");
        locale.add("do=check_ns_value&namespace=pincode");
        locale.add("do=view&table=ib_alerts");
    }

    @Override
    protected Request rewriteRequest(Request request) throws IOException {
        // For GET, requestBody returns the whole URL, so "…index.php?do=list" becomes
        // "…index.php?do=list&_nts=" plus the session value and replaces the URL. For other
        // methods than GET and POST the request goes out unchanged.
        String body = requestBody(request) + "&_nts=" + session.getNts();
        if (isGet(request)) {
            request = request.newBuilder().url(body).get().build();
        } else if (isPost(request)) {
            request = request.newBuilder().
                    post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body)).
                    build();
        }
        return request;
    }
}
