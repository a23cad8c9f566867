// Host stand-in: no other logo domain is set up.
package com.yymobile.core.domain

object DomainManager {
    fun replaceDownhdLogoYyComDomain(url: String) = url
}
