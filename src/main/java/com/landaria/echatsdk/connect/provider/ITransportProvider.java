package com.landaria.echatsdk.connect.provider;

public interface ITransportProvider {
    Object getTransport();
}
