package app.chat.bank.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command's stand-in of a browser behind the app's WebViews (Robolectric's WebView shows
 * nothing): no engine and no script, enough for the bank-server stand-in's own simple pages. What a
 * WebView was asked to load (loadUrl, loadDataWithBaseURL) is fetched from the bank-server stand-in,
 * which serves every address here (its own and the outside pages it stands in for, https as http),
 * with android.webkit.CookieManager's cookies for that address; the page is kept per WebView and read
 * as lines: its text, each field as `name: [value]`, each button and link as `name: <label>`. A
 * submit, a link or a redirect goes first to the app's WebViewClient (shouldOverrideUrlLoading, which
 * a browser does not ask for a POST), then the page loads (onPageStarted, onPageFinished); a WebView
 * without a client hands a tapped link or GET form to a browser app, as a device does.
 */
final class StartBrowser {

    private static final Pattern TAG = Pattern.compile("<!--.*?-->|<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>", Pattern.DOTALL);
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z-]+)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");
    private static final Pattern BLOCK = Pattern.compile("p|div|br|h[1-6]|li|ul|ol|tr|table|form|hr|label");

    private final URI server = URI.create(bankserver.BankServer.baseUrl());
    private final Map<WebView, Tab> tabs = new WeakHashMap<>();

    /** The pages a WebView went through, and what of the app's loads it has taken. */
    private static final class Tab {
        String url;
        ShadowWebView.LoadDataWithBaseURL data;
        final List<Page> history = new ArrayList<>();
        int index = -1;
    }

    private static final class Page {
        final String url;
        final String title;
        final List<Item> items;

        Page(String url, String title, List<Item> items) {
            this.url = url;
            this.title = title;
            this.items = items;
        }
    }

    private static final class Form {
        final String action;
        final String method;

        Form(String action, String method) {
            this.action = action;
            this.method = method;
        }
    }

    /** A line of text, a field (text, hidden, checkbox), a button or a link; word is what type and click name it by. */
    private static final class Item {
        final String kind;
        final String name;
        final Form form;
        String word;
        String value;
        String label = "";
        boolean checked;
        String href;

        Item(String kind, String name, Form form, String value) {
            this.kind = kind;
            this.name = name;
            this.form = form;
            this.value = value;
            this.word = name;
        }
    }

    /** Loads what each WebView under the roots was asked to load, or went back or forward to, since the last look. */
    void follow(List<View> roots) {
        List<WebView> views = new ArrayList<>();
        for (View root : roots) collect(root, views, false);
        for (WebView view : views) {
            Tab tab = tab(view);
            ShadowWebView shadow = shadowOf(view);
            for (int i = 0; i < 10 && (shadow.getLastLoadedUrl() != tab.url || shadow.getLastLoadDataWithBaseURL() != tab.data); i++) {
                if (shadow.getLastLoadedUrl() != tab.url) {
                    tab.url = shadow.getLastLoadedUrl();
                    navigate(view, tab, tab.url, "GET", null, false);
                } else {
                    tab.data = shadow.getLastLoadDataWithBaseURL();
                    String base = tab.data.baseUrl == null ? "about:blank" : tab.data.baseUrl;
                    show(view, tab, parse(tab.data.data, base), true);
                }
            }
            int index = view.copyBackForwardList().getCurrentIndex();
            if (index != tab.index && index >= 0 && index < tab.history.size()) {
                tab.index = index;
                show(view, tab, tab.history.get(index), false);
            }
        }
    }

    /** The page a WebView shows, as printed lines. */
    List<String> lines(WebView view) {
        Tab tab = tab(view);
        List<String> lines = new ArrayList<>();
        if (tab.index < 0) {
            lines.add("page: (blank)");
            return lines;
        }
        Page page = tab.history.get(tab.index);
        lines.add("page: " + page.url + (page.title.isEmpty() ? "" : " (" + page.title + ")"));
        for (Item item : page.items) {
            switch (item.kind) {
                case "text": lines.add("  " + item.value); break;
                case "field": lines.add("  " + item.word + ": [" + item.value + "]"); break;
                case "checkbox": lines.add("  " + item.word + ": [" + (item.checked ? "x" : " ") + "]"); break;
                case "button":
                case "link": lines.add("  " + item.word + ": <" + item.label + ">"); break;
                default:
            }
        }
        return lines;
    }

    /** Fills the field of that name on a page on screen; false when no page there has one. */
    boolean type(List<View> roots, String name, String text) {
        for (WebView view : shown(roots)) {
            Item item = item(view, name, "field");
            if (item != null) {
                item.value = text;
                return true;
            }
        }
        return false;
    }

    /** Presses the button or link of that name on a page on screen, or ticks its checkbox; false when no page there has one. */
    boolean click(List<View> roots, String name) {
        for (WebView view : shown(roots)) {
            Item item = item(view, name, "button", "link", "checkbox");
            if (item == null) continue;
            Tab tab = tab(view);
            String base = tab.history.get(tab.index).url;
            if (item.kind.equals("checkbox")) {
                item.checked = !item.checked;
            } else if (item.kind.equals("link")) {
                navigate(view, tab, resolve(base, item.href), "GET", null, true);
            } else if (item.form != null) {
                submit(view, tab, base, item);
            }
            return true;
        }
        return false;
    }

    private Tab tab(WebView view) {
        Tab tab = tabs.get(view);
        if (tab == null) tabs.put(view, tab = new Tab());
        return tab;
    }

    private static void collect(View view, List<WebView> into, boolean shownOnly) {
        if (shownOnly && !view.isShown()) return;
        if (view instanceof WebView) into.add((WebView) view);
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into, shownOnly);
        }
    }

    private List<WebView> shown(List<View> roots) {
        List<WebView> views = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), views, true);
        return views;
    }

    private Item item(WebView view, String name, String... kinds) {
        Tab tab = tab(view);
        if (tab.index < 0) return null;
        for (Item item : tab.history.get(tab.index).items) {
            for (String kind : kinds) {
                if (item.kind.equals(kind) && name.equals(item.word)) return item;
            }
        }
        return null;
    }

    /** The form of the button, with its fields, to its action (GET: in the query, POST: in the body). */
    private void submit(WebView view, Tab tab, String base, Item button) {
        StringBuilder fields = new StringBuilder();
        for (Item item : tab.history.get(tab.index).items) {
            if (item.form != button.form || item.name.isEmpty()) continue;
            boolean sent = item.kind.equals("field") || item.kind.equals("hidden")
                    || item.kind.equals("checkbox") && item.checked || item == button && item.value != null;
            if (!sent) continue;
            if (fields.length() > 0) fields.append('&');
            fields.append(URLEncoder.encode(item.name, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(item.value == null ? "" : item.value, StandardCharsets.UTF_8));
        }
        String action = resolve(base, button.form.action);
        if (button.form.method.equals("post")) {
            navigate(view, tab, action, "POST", fields.toString(), true);
        } else {
            int query = action.indexOf('?');
            navigate(view, tab, (query < 0 ? action : action.substring(0, query)) + "?" + fields, "GET", null, true);
        }
    }

    /**
     * Goes to the address as a browser does: the app's client is asked first (not for the app's own
     * load, nor for a POST), then each redirect is asked again; the page that answers is shown.
     */
    private void navigate(WebView view, Tab tab, String url, String method, String body, boolean gesture) {
        boolean ask = gesture;
        for (int redirects = 0; redirects < 20; redirects++) {
            if (ask && !method.equals("POST") && overridden(view, tab, url, redirects > 0, gesture)) return;
            ask = true;
            String location;
            Page page;
            try {
                HttpURLConnection c = (HttpURLConnection) server.resolve(address(url)).toURL().openConnection();
                c.setInstanceFollowRedirects(false);
                c.setRequestMethod(method);
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null) c.setRequestProperty("Cookie", cookie);
                if (view.getSettings().getUserAgentString() != null) c.setRequestProperty("User-Agent", view.getSettings().getUserAgentString());
                if (body != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = c.getResponseCode();
                List<String> cookies = c.getHeaderFields().get("Set-Cookie");
                for (String set : cookies == null ? Collections.<String>emptyList() : cookies) CookieManager.getInstance().setCookie(url, set);
                location = status / 100 == 3 ? c.getHeaderField("Location") : null;
                byte[] bytes;
                try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
                    bytes = in == null ? new byte[0] : in.readAllBytes();
                }
                String type = c.getContentType() == null ? "" : c.getContentType();
                page = type.startsWith("text/html") ? parse(new String(bytes, StandardCharsets.UTF_8), url)
                        : new Page(url, "", Collections.singletonList(new Item("text", "", null, "(" + type + ", " + bytes.length + " bytes)")));
            } catch (IOException | IllegalArgumentException e) {
                location = null;
                page = new Page(url, "", Collections.singletonList(new Item("text", "", null, "(cannot load: " + e + ")")));
            }
            if (location == null) {
                show(view, tab, page, true);
                return;
            }
            url = resolve(url, location);
            method = "GET";
            body = null;
        }
    }

    /**
     * Asks the app's client about a navigation; true when the WebView does not go on: the client
     * took it, or loaded something else meanwhile (that load replaces it). Without a client, a
     * tapped link opens in a browser app.
     */
    private boolean overridden(WebView view, Tab tab, String url, boolean redirect, boolean gesture) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        if (client == null) {
            if (redirect) return false;
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return gesture; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        boolean taken = client.shouldOverrideUrlLoading(view, request);
        return taken || shadowOf(view).getLastLoadedUrl() != tab.url || shadowOf(view).getLastLoadDataWithBaseURL() != tab.data;
    }

    /** Shows the page (a new one goes into the history) and tells the app's client it loaded. */
    private void show(WebView view, Tab tab, Page page, boolean isNew) {
        if (isNew) {
            tab.history.subList(tab.index + 1, tab.history.size()).clear();
            tab.history.add(page);
            tab.index = tab.history.size() - 1;
            shadowOf(view).pushEntryToHistory(page.url);
        }
        WebViewClient client = shadowOf(view).getWebViewClient();
        if (client != null) {
            client.onPageStarted(view, page.url, null);
            client.onPageFinished(view, page.url);
        }
    }

    /** The path and query of an address, which the bank-server stand-in serves for any host. */
    private static String address(String url) {
        URI uri = URI.create(url);
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) throw new IllegalArgumentException("not a web address: " + url);
        return (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath()) + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    private static String resolve(String base, String href) {
        if (href == null || href.isEmpty()) return base;
        try {
            return base.startsWith("http") ? URI.create(base).resolve(href.replace(" ", "%20")).toString() : href;
        } catch (IllegalArgumentException e) {
            return href;
        }
    }

    /** Reads the page: its title, lines of text, and the fields, buttons and links of its forms. */
    private static Page parse(String html, String url) {
        List<Item> items = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        StringBuilder title = new StringBuilder();
        Form form = null;
        Item open = null;
        String openTag = null;
        StringBuilder inner = new StringBuilder();
        String skip = null;
        Matcher m = TAG.matcher(html);
        int at = 0;
        while (true) {
            boolean found = m.find();
            String between = html.substring(at, found ? m.start() : html.length());
            if (skip == null) (open != null ? inner : text).append(between);
            else if (skip.equals("title")) title.append(between);
            if (!found) break;
            at = m.end();
            if (m.group(2) == null) continue;
            String tag = m.group(2).toLowerCase();
            if (!m.group(1).isEmpty()) {
                if (tag.equals(skip)) skip = null;
                else if (tag.equals(openTag)) {
                    if (tag.equals("textarea")) open.value = decode(inner.toString());
                    else open.label = clean(inner.toString());
                    if (open.word.isEmpty()) open.word = open.label.replace(' ', '_');
                    open = null;
                    openTag = null;
                    inner.setLength(0);
                } else if (tag.equals("form")) form = null;
                if (BLOCK.matcher(tag).matches()) flush(text, items);
                continue;
            }
            if (skip != null || open != null) continue;
            Map<String, String> a = attributes(m.group(3));
            String name = a.getOrDefault("name", "");
            String type = a.getOrDefault("type", "").toLowerCase();
            if (tag.equals("title") || tag.equals("script") || tag.equals("style")) {
                skip = tag;
            } else if (BLOCK.matcher(tag).matches()) {
                flush(text, items);
                if (tag.equals("form")) form = new Form(a.getOrDefault("action", ""), a.getOrDefault("method", "get").toLowerCase());
            } else if (tag.equals("input") && !type.equals("reset")) {
                flush(text, items);
                Item item;
                if (type.equals("submit") || type.equals("button") || type.equals("image")) {
                    item = new Item("button", name, type.equals("button") ? null : form, a.get("value"));
                    item.label = a.getOrDefault("value", "Submit");
                    item.word = !name.isEmpty() ? name : a.getOrDefault("id", item.label.replace(' ', '_'));
                } else {
                    boolean check = type.equals("checkbox") || type.equals("radio");
                    item = new Item(type.equals("hidden") ? "hidden" : check ? "checkbox" : "field", name, form,
                            a.getOrDefault("value", check ? "on" : ""));
                    item.checked = a.containsKey("checked");
                }
                items.add(item);
            } else if (tag.equals("textarea") || tag.equals("button") || tag.equals("a") && a.containsKey("href")) {
                flush(text, items);
                open = new Item(tag.equals("a") ? "link" : tag.equals("button") ? "button" : "field", name,
                        tag.equals("a") || type.equals("button") ? null : form, tag.equals("button") ? a.get("value") : "");
                if (!tag.equals("textarea")) open.word = !name.isEmpty() ? name : a.getOrDefault("id", "");
                open.href = a.get("href");
                openTag = tag;
                items.add(open);
            }
        }
        flush(text, items);
        return new Page(url, clean(title.toString()), items);
    }

    private static void flush(StringBuilder text, List<Item> items) {
        String line = clean(text.toString());
        if (!line.isEmpty()) items.add(new Item("text", "", null, line));
        text.setLength(0);
    }

    private static Map<String, String> attributes(String text) {
        Map<String, String> attributes = new java.util.HashMap<>();
        Matcher m = ATTRIBUTE.matcher(text);
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : "";
            attributes.put(m.group(1).toLowerCase(), decode(value));
        }
        return attributes;
    }

    private static String clean(String text) {
        return decode(text).replaceAll("\\s+", " ").trim();
    }

    private static String decode(String text) {
        Matcher m = Pattern.compile("&(#[xX]?[0-9a-fA-F]+|[a-zA-Z]+);").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String e = m.group(1);
            String c = e.startsWith("#x") || e.startsWith("#X") ? String.valueOf((char) Integer.parseInt(e.substring(2), 16))
                    : e.startsWith("#") ? String.valueOf((char) Integer.parseInt(e.substring(1)))
                    : e.equals("amp") ? "&" : e.equals("lt") ? "<" : e.equals("gt") ? ">" : e.equals("quot") ? "\""
                    : e.equals("apos") ? "'" : e.equals("nbsp") ? " " : m.group();
            m.appendReplacement(out, Matcher.quoteReplacement(c));
        }
        m.appendTail(out);
        return out.toString();
    }
}
