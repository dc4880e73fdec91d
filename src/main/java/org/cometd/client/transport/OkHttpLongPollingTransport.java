/*
 * A CometD client transport that sends Bayeux message batches as JSON POSTs through OkHttp and
 * delivers replies asynchronously to a TransportListener. The constructor sets up a cookie manager
 * over the base class's cookie store and an OkHttp client built with it. init must run before
 * send: it clears the abort flag, reads the size options and decides whether meta message types
 * are appended to the URL. Each send registers its Call in _calls under the object lock, and the
 * OkHttp callbacks remove it before routing the outcome to the listener. abort cancels everything,
 * and later sends throw until init runs again.
 */
package org.cometd.client.transport;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.http.CookieJarAdapter;
import com.landaria.echatsdk.utils.http.TimeoutDns;

import java.io.IOException;
import java.net.CookiePolicy;
import java.net.URI;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.cometd.bayeux.Channel;
import org.cometd.bayeux.Message;
import org.cometd.common.TransportException;

/**
 * <p>A {@link Transport} that implements the JSON over HTTP long-polling transport extending {@link HttpClientTransport}.</p>
 */
public class OkHttpLongPollingTransport extends HttpClientTransport {
    public static final String PREFIX = "long-polling.json";
    public static final String NAME = "long-polling";

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Guarded by the transport's monitor; it holds calls that have been enqueued but have not yet
     * completed.
     */
    private final List<Call> _calls = new ArrayList<>();
    private volatile boolean _appendMessageType;
    private volatile boolean _aborted;
    /**
     * Latest connect advice carrying a timeout, taken from a successful reply; a connect message
     * without its own advice falls back to it.
     */
    private volatile Map<String, Object> _advice;
    private volatile int _maxMessageSize;
    private volatile java.net.CookieManager _cookieManager;
    private final OkHttpClient mOkHttpClient;

    protected OkHttpLongPollingTransport(String url, Map<String, Object> options) {
        super(NAME, url, options);
        // Must be assigned before buildOkhttp, which hands this manager to the client's cookie
        // jar.
        _cookieManager = new java.net.CookieManager(getCookieStore(), CookiePolicy.ACCEPT_ALL);
        mOkHttpClient = buildOkhttp();
        
        setOptionPrefix(PREFIX);
    }

    private OkHttpClient buildOkhttp() {
        // Connect, read and write timeouts are each 40 s; cookies go through CookieJarAdapter
        // wrapping _cookieManager.
        return new OkHttpClient().newBuilder()
                .dns(new TimeoutDns(2000L))
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .cookieJar(new CookieJarAdapter(_cookieManager))
                .build();
    }

    /**
     * <p>Creates a new transport for HTTP requests with the given {@code options}.</p>
     *
     * @param options the options used to configure the transport
     */
    public OkHttpLongPollingTransport(Map<String, Object> options) {
        // Passes a null URL to the protected constructor.
        this(null, options);
    }

    /**
     * @return always true
     */
    @Override
    public boolean accept(String bayeuxVersion) {
        // Accepts any Bayeux version.
        return true;
    }

    @Override
    public void init() {
        super.init();
        _aborted = false;
        // 40000 ms, in line with the client's 40 s timeouts.
        setMaxNetworkDelay(40000L);
        // Uses maxMessageSize if set, otherwise maxBufferSize, otherwise 1024 * 1024 = 1048576.
        _maxMessageSize = getOption("maxMessageSize", getOption("maxBufferSize", 1024 * 1024));

        // Parse url to check whether it has a path
        Pattern URI_PATTERN = Pattern.compile("(^https?://(((\\[[^\\]]+\\])|([^:/\\?#]+))(:(\\d+))?))?([^\\?#]*)(.*)?");
        Matcher uriMatcher = URI_PATTERN.matcher(getURL());
        // If the URL does not match, _appendMessageType keeps its earlier value.
        if (uriMatcher.matches()) {
            String path = uriMatcher.group(9);
            // If the path is missing, send the /meta/<operation> as path.
            _appendMessageType = path == null || path.trim().length() == 0;
        }
    }

    @Override
    public void abort() {
        // Calls are copied and the list cleared under the lock, then cancelled outside it, so
        // cancellation is not done while holding the monitor that callbacks need.
        List<Call> copy = new ArrayList<>();
        synchronized (this) {
            _aborted = true;
            copy.addAll(_calls);
            _calls.clear();
        }
        if (SdkCore.isDebug()) {
            LogUtils.wTag("EChat_Cometd", "Cancel All call");
        }
        for (Call call : copy) {
            call.cancel();
        }
        // Also cancels any queued or running calls of this client that are not in the copied list.
        mOkHttpClient.dispatcher().cancelAll();
    }

    @Override
    public void send(final TransportListener listener, final List<Message.Mutable> messages) {
        String url = getURL();

        // URI.create throws IllegalArgumentException for a malformed URL, so a bad URL fails here
        // before any request is built.
        URI.create(url);

        if (_appendMessageType && messages.size() == 1) {
            Message message = messages.get(0);
            if (message.isMeta()) {
                String type = message.getChannel().substring("/meta/".length());
                if (url.endsWith("/"))
                    url = url.substring(0, url.length() - 1);
                url += "/" + type;
            }
        }

        String requestBody = generateJSON(messages);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, requestBody);
        Request.Builder request = new Request.Builder();
        request.url(url)
                .post(body);

        // The request timeout is read from the advice but not applied to the call
        getMaxNetworkDelay();
        if (messages.size() == 1) {
            Message message = messages.get(0);
            if (Channel.META_CONNECT.equals(message.getChannel())) {
                Map<String, Object> advice = message.getAdvice();
                if (advice == null) {
                    advice = _advice;
                }
                if (advice != null) {
                    Object timeout = advice.get(Message.TIMEOUT_FIELD);
                    if (timeout instanceof Number) {
                        ((Number) timeout).longValue();
                    } else if (timeout != null) {
                        Long.parseLong(timeout.toString());
                    }
                }
            }
        }

        Request _request = request.build();
        final Call call = mOkHttpClient.newCall(_request);
        // Checked under the same lock abort uses, so each call is either listed before abort
        // copies the list or rejected with IllegalStateException; none is added afterwards.
        synchronized (this) {
            if (_aborted) {
                throw new IllegalStateException("Aborted");
            }
            _calls.add(call);
        }

        // Runs before enqueue, so the listener sees the send before any callback for it.
        listener.onSending(messages);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                synchronized (OkHttpLongPollingTransport.this) {
                    _calls.remove(call);
                }
                listener.onFailure(e, messages);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                synchronized (OkHttpLongPollingTransport.this) {
                    _calls.remove(call);
                }

                TransportException failure = null;
                // For a non-2xx status, the response body text becomes the failure message.
                if (!response.isSuccessful()) {
                    //服务端返回错误
                    listener.onFailure(new Throwable(response.body().string()), messages);
                    return;
                }
                // A 2xx status other than 200 goes to the final branch and is reported with its
                // own code.
                if (response.code() == 200) {
                    String content = response.body().string();
                    // An empty 200 body is reported as a failure with httpCode 204.
                    if (content != null && content.length() > 0) {
                        try {
                            List<Message.Mutable> replies = parseMessages(content);
                            if (SdkCore.isDebug()) {
                                LogUtils.dTag("EChat_Cometd", "Received messages", replies);
                            }

                            for (Message.Mutable reply : replies) {
                                // Only successful connect replies whose advice has a timeout
                                // replace _advice; the replies are then passed on to the listener
                                // in one batch.
                                if (reply.isSuccessful() && Channel.META_CONNECT.equals(reply.getChannel())) {
                                    Map<String, Object> advice = reply.getAdvice();
                                    if (advice != null && advice.get(Message.TIMEOUT_FIELD) != null) {
                                        _advice = advice;
                                    }
                                }
                            }
                            listener.onMessages(replies);
                        } catch (ParseException x) {
                            listener.onFailure(x, messages);
                        }
                    } else {
                        Map<String, Object> failureInfo = new HashMap<>(2);
                        failureInfo.put("httpCode", 204);
                        failure = new TransportException(failureInfo);
                        listener.onFailure(failure, messages);
                    }
                } else {
                    response.body().close();
                    Map<String, Object> failureInfo = new HashMap<>(2);
                    failureInfo.put("httpCode", response.code());
                    failure = new TransportException(failureInfo);
                    listener.onFailure(failure, messages);
                }
            }
        });
    }

}
