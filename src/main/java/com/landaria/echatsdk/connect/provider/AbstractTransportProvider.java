package com.landaria.echatsdk.connect.provider;

import java.util.Map;
import org.cometd.client.transport.ClientTransport;

public class AbstractTransportProvider {
    public Map<String, Object> getHeaders() {
        return null;
    }

    public ClientTransport getTransport() {
        return null;
    }
}
