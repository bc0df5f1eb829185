package com.ralveren.dnschanger.model;

/**
 * One DNS pair; gson reads and writes it by these field names.
 */
public class DNSModel {

    private String name;
    private String firstDns;
    private String secondDns;

    /**
     * No validation; gson leaves a field null when its key is missing from the JSON.
     */
    public DNSModel(String name, String firstDns, String secondDns) {
        this.name = name;
        this.firstDns = firstDns;
        this.secondDns = secondDns;
    }

    public String getName() {
        return name;
    }

    public String getFirstDns() {
        return firstDns;
    }

    public String getSecondDns() {
        return secondDns;
    }
}
