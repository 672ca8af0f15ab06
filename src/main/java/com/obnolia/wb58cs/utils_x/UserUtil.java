/*
 * Looks up the first stored user marked master in the default Realm, or null if none.
 */
package com.obnolia.wb58cs.utils_x;

import com.miriria.base_self_innovate.model.UserModel;

import io.realm.Realm;

public class UserUtil {
    public static UserModel getUser(){
        Realm realm=Realm.getDefaultInstance();
        return realm.where(UserModel.class).equalTo("master",true).findFirst();
    }
}
