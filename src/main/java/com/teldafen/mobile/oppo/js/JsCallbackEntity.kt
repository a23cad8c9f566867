/*
 * Serialises a result flag and message as JSON keys "result" and "msg".
 */
package com.teldafen.mobile.oppo.js

import org.json.JSONObject

class JsCallbackEntity(val result: Boolean, val msg: String) {
    fun toJson(): String = JSONObject().put("result", result).put("msg", msg).toString()
}
