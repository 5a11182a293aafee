package com.belrelor.yh.res.bean;

/**
 * A request to the goods platform: its parameters as one JSON text.
 */
public class DoukeRequest {
    private final String param_json;

    public DoukeRequest(String param_json) {
        this.param_json = param_json;
    }

    public String getParam_json() {
        return param_json;
    }
}
