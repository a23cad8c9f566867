/*
 * Exposes a JavaScript-callable data method that subscribes to a target uid and reports the
 * outcome to the page. The uid comes from the JSON argument, or from the current top-mic id when
 * that value is not positive. Each path ends by invoking the callback.
 */
package com.teldafen.mobile.oppo.js

import android.annotation.SuppressLint
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.oppo.core.IOppoSubscribeCore
import com.teldafen.mobile.oppo.utils.OPUserInfoUtil
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.profile.EntUserInfo
import com.yymobile.core.profile.IProfileCore
import org.json.JSONException
import org.json.JSONObject

class OPSubscribe {

    companion object {

        private const val TAG = "OPSubscribe"
    }

    @SuppressLint("CheckResult")
    @JsMethod(module = "data", methodName = "opSubscribe", description = "关注指定 uid OPPO用户，如果没有uid参数，那么会尝试关注当前直播间的开播主播")
    fun subscribe(@Param(type = ParamType.JSON_PARAM) json: String, @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        MLog.info(TAG, "json = $json")
        // The variable is a var because a non-positive value is replaced below. A parse failure
        // returns early after a failure callback.
        var expectUid:Long = try {
            JSONObject(json).optLong("uid")
        } catch (e:JSONException) {
            callback.invokeCallback(JsCallbackEntity(false, "parse params error, json = $json").toJson())
            return
        }
        // A missing or zero uid falls back to the anchor currently on the top mic.
        if (expectUid <= 0) {
            expectUid = ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId()
        }
        MLog.info(TAG, "expectUid = $expectUid")

        // If the uid is still not positive, for example no JSON uid and a top-mic id of 0, no
        // request is sent and the page gets a failure.
        if (expectUid > 0) {
            val user: EntUserInfo? = ICoreManagerBase.getCore(IProfileCore::class.java).getCachedProfileInfo(expectUid)
            // The returned subscription is discarded, so the request cannot be cancelled from
            // here.
            ICoreManagerBase.getCore(IOppoSubscribeCore::class.java).requestSubscribe(1, expectUid, OPUserInfoUtil.genUserExtendInfoJson(user)).subscribe( {
                // The Boolean result is also the success flag: true sends an empty message, and
                // false sends the fixed failure text.
                callback.invokeCallback(JsCallbackEntity(it, if (it) "" else "关注失败").toJson())
            }, {
                // An error with a null message falls back to the same failure text.
                callback.invokeCallback(JsCallbackEntity(false, it.message ?: "关注失败").toJson())
            })
        } else {
            callback.invokeCallback(JsCallbackEntity(false, "关注失败").toJson())
        }
    }
}
