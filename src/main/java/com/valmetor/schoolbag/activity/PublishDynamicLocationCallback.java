package com.valmetor.schoolbag.activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.network.api.ApiManager;
import track.AddressCallback;

class PublishDynamicLocationCallback implements AddressCallback {
    final PublishDynamicSubmitListener parent;

    PublishDynamicLocationCallback(PublishDynamicSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAddress(String address) {
        // The address is set first so the submitted dynamic includes it, URL-encoded like the
        // content, since the request body is not sent as UTF-8.
        try {
            parent.activity.dynamic.setAddress(URLEncoder.encode(address, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            parent.activity.dynamic.setAddress(address);
        }
        ApiManager manager = new ApiManager();
        manager.requestPublishDynamic(parent.activity.dynamic, parent.activity);
    }
}
