/*
 * Supplies a CometD client transport that runs over an OkHttp WebSocket, built from the
 * OkHttpClient fixed at construction and an empty header map.
 */
package com.landaria.echatsdk.connect.provider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.cometd.client.transport.ClientTransport;
import org.cometd.websocket.client.okhttp.OkHttpWebSocketTransport;

public class OkhttpTransportProvider extends AbstractTransportProvider {

    public OkHttpClient httpClient;

    public OkhttpTransportProvider() {
        this.httpClient = new OkHttpClient();
    }

    public OkhttpTransportProvider(OkHttpClient client) {
        this.httpClient = client;
    }

    @Override
    public Map<String, Object> getHeaders() {
        // Returns a new empty map on each call, so headers added for one transport do not carry
        // over to the next.
        return new HashMap<>();
    }

    @Override
    public ClientTransport getTransport() {
        // Each call builds a new transport, but all of them share the one httpClient held by this
        // provider.
        return new OkHttpWebSocketTransport(getHeaders(), httpClient);
    }
}
