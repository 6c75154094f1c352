/*
 * TypeToken subclass that fixes the type MoguData<User> so Gson can read register responses; the
 * owner field is never read.
 */
package com.valmetor.schoolbag.activity;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

class RegisterUserTypeToken extends TypeToken<MoguData<User>> {
    @SuppressWarnings("unused")
    final RegisterRequestCallback owner;

    RegisterUserTypeToken(RegisterRequestCallback owner) {
        this.owner = owner;
    }
}
