package com.valmetor.schoolbag.activity;

import app.network.api.ApiManager;
import track.AddressCallback;

class PublishDynamicLocationCallback implements AddressCallback {
    final PublishDynamicSubmitListener parent;

    PublishDynamicLocationCallback(PublishDynamicSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAddress(String address) {
        // The address is set first so the submitted dynamic includes it.
        parent.activity.dynamic.setAddress(address);
        ApiManager manager = new ApiManager();
        manager.requestDynamicData(parent.activity.dynamic, parent.activity);
    }
}
