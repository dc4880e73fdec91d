/* Stand-in for the CometD 3 Java client (org.cometd.client, see BayeuxClient): a transport that sends Bayeux
   messages to a URL. Messages go out as JSON through Gson (the chat SDK publishes plain objects, which CometD's Jetty
   JSON would only toString) and are read back through CometD's own JSON context. */
package org.cometd.client.transport;

import org.cometd.bayeux.Message;
import org.cometd.common.AbstractTransport;
import org.cometd.common.JSONContext;
import org.cometd.common.JettyJSONContextClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ClientTransport extends AbstractTransport {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JSONContext.Client jsonContext = new JettyJSONContextClient();
    private volatile String url;
    private volatile long maxNetworkDelay = 10000L;

    protected ClientTransport(String name, Map<String, Object> options) {
        super(name, options);
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public long getMaxNetworkDelay() {
        return maxNetworkDelay;
    }

    public void setMaxNetworkDelay(long maxNetworkDelay) {
        this.maxNetworkDelay = maxNetworkDelay;
    }

    public void init() {
    }

    public void terminate() {
    }

    public abstract boolean accept(String bayeuxVersion);

    public abstract void abort();

    public abstract void send(TransportListener listener, List<Message.Mutable> messages);

    protected String generateJSON(List<Message.Mutable> messages) {
        return GSON.toJson(messages);
    }

    protected List<Message.Mutable> parseMessages(String content) throws ParseException {
        return Arrays.asList(jsonContext.parse(content));
    }
}
