/*
 * Mutable holder of three rank fields: strings start null, sumprice zero.
 */
package com.evleto.live.model

class MyRankData {
    var sumprice: Long = 0
    var smallpic : String? = null
    var myname : String? = null
}
