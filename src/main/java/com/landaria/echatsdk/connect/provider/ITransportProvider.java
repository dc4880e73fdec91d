/*
 * Supplies the CometD client transport through its single getTransport method.
 */
package com.landaria.echatsdk.connect.provider;

import org.cometd.client.transport.ClientTransport;

public interface ITransportProvider {
    ClientTransport getTransport();
}
