/*
 * A base provider whose getTransport and getHeaders both return null until a subclass overrides
 * them.
 */
package com.landaria.echatsdk.connect.provider;

import java.util.Map;
import org.cometd.client.transport.ClientTransport;

public abstract class AbstractTransportProvider implements ITransportProvider {
    public Map<String, Object> getHeaders() {
        return null;
    }

    public ClientTransport getTransport() {
        return null;
    }
}
