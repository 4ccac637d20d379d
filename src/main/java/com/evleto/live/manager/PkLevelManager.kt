/*
 * Caches the PK level ranges from the server in a plain list. fetchPkLevels replaces the list as a
 * whole, and findLevel searches it. clearPkLevels empties it, after which every lookup returns
 * null until the next fetch.
 */
package com.evleto.live.manager

import com.evleto.live.model.PkLevel
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

object PkLevelManager {

    private val pkLevels = ArrayList<PkLevel>()

    @JvmStatic
    fun fetchPkLevels() {
        // A failed request yields an empty list, which the consumer treats as a result, so it
        // clears any ranges already held.
        RxHttp.postEncryptJson("/PkInfo/GetPkLevelConfig")
                .asParser<PageList<PkLevel>>(object : ResponseParser<PageList<PkLevel>>() {})
                .map(PkLevelExtractor)
                .onErrorReturnItem(ArrayList<PkLevel>())
                .subscribe(PkLevelConsumer)
    }

    private object PkLevelExtractor : Function<Any, Any> {
        @Throws(Exception::class)
        override fun apply(t: Any): Any {
            return extractLevels(t as PageList<PkLevel>)
        }

        fun extractLevels(pageList: PageList<PkLevel>): List<PkLevel> {
            return pageList.list
        }
    }

    private object PkLevelConsumer : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(pkLevels: Any) {
            onPkLevelsLoaded(pkLevels as List<PkLevel>)
        }

        fun onPkLevelsLoaded(pkLevels: List<PkLevel>) {
            PkLevelManager.pkLevels.clear()
            PkLevelManager.pkLevels.addAll(pkLevels)
        }
    }

    fun findLevel(level: Int): PkLevel? {
        for (pkLevel in pkLevels) {
            // Both bounds are inclusive: with a range of 1 to 10, levels 1 and 10 both match. The
            // first matching range in server order wins. Null means no range covers the level or
            // no ranges are loaded.
            if (level <= pkLevel.maxLevel && level >= pkLevel.minLevel) {
                return pkLevel
            }
        }
        return null
    }

    @JvmStatic
    fun clearPkLevels() {
        pkLevels.clear()
    }
}
