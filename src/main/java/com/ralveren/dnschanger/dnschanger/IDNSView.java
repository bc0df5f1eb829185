/*
 * Declares the callbacks a screen implements to show service status, either STATUS_STOPPED or
 * STATUS_RUNNING, and DNS server details.
 */
package com.ralveren.dnschanger.dnschanger;

import com.ralveren.dnschanger.model.DNSModel;

public interface IDNSView {

    // values of changeStatus
    int STATUS_STOPPED = 0;
    int STATUS_RUNNING = 1;

    void changeStatus(int status);

    void setServiceInfo(DNSModel dnsModel);

}
