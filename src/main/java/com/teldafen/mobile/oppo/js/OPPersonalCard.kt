/*
 * Exposes a JavaScript-callable ui method that opens a user's personal card. It reads uid and
 * isAnchor from the JSON argument and shows OppoPersonalCardComponent on the calling activity's
 * supportFragmentManager. Success or failure is reported to the page as JSON built by
 * JsCallbackEntity.
 */
package com.teldafen.mobile.oppo.js

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.oppo.personalcard.OppoPersonalCardComponent
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.log.MLog
import org.json.JSONException
import org.json.JSONObject

class OPPersonalCard {

    companion object {
        private const val TAG = "OPPersonalCard"
    }


    @JsMethod(module = "ui", methodName = "opShowPersonalCard", description = "展示OPPO个人资料卡")
    fun showPersonalCard(@Param(type = ParamType.CONTEXT) context: Context, @Param(type = ParamType.JSON_PARAM) json: String, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        MLog.info(TAG, "json = $json")
        var uid: Long = 0
        var isAnchor = false
        try {
            // Malformed JSON ends the call with a failure callback. Missing keys do not, since
            // optLong and optBoolean fall back to 0 and false.
            val jsonObj = JSONObject(json)
            uid = jsonObj.optLong("uid")
            isAnchor = jsonObj.optBoolean("isAnchor")
        } catch (e: JSONException) {
            callback.invokeCallback(JsCallbackEntity(false, "parse params error, json = $json").toJson())
            return
        }

        // Only a FragmentActivity has a fragment manager to host the card; any other context gets
        // a failure callback.
        if (context is FragmentActivity) {
            // Unlike the controller hook, there is no resumed check here, and the url is left
            // empty.
            OppoPersonalCardComponent.newInstance(uid, "", isAnchor, 4).
                    show(context.supportFragmentManager, "OppoPersonalCardComponent")
            callback.invokeCallback(JsCallbackEntity(true, "show successful, uid = $uid, isAnchor = $isAnchor").toJson())
        } else {
            MLog.error(TAG, "the context is $context")
            callback.invokeCallback(JsCallbackEntity(false, "show failed, the context is $context").toJson())
        }
    }
}
