package com.ralveren.dnschanger.dnschanger;

import com.ralveren.dnschanger.model.DNSModel;

/**
 * Contract the presenter uses to update the screen.
 */
public interface IDNSView {

    void changeStatus(int status);

    void setServiceInfo(DNSModel dnsModel);

}
