/* Stand-in for the CometD 3 Java client (org.cometd.client, see BayeuxClient): an HTTP transport with a cookie
   store. */
package org.cometd.client.transport;

import java.net.CookieManager;
import java.net.CookieStore;
import java.util.Map;

public abstract class HttpClientTransport extends ClientTransport {

    private volatile CookieStore cookieStore = new CookieManager().getCookieStore();

    protected HttpClientTransport(String name, String url, Map<String, Object> options) {
        super(name, options);
        setURL(url);
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public void setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }
}
