// Host stand-in: the JS bridge's annotations.
package com.duowan.mobile.jsannotation

annotation class JsMethod(val module: String, val methodName: String, val description: String)

annotation class Param(val type: ParamType)

enum class ParamType { CONTEXT, JSON_PARAM, JS_CALLBACK }
