package com.evleto.live.rxhttp

import android.app.Application
import android.os.Looper
import com.evleto.live.model.Black
import com.evleto.live.util.Url
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.lifeOnMain
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The blacklist load (BlackListModel / BlackListManager: GET /Living/GetBlackUser with the room id,
 * read by a ResponseParser<List<Black>>, bound with lifeOnMain) through the HTTP layer to a local
 * server named by the mengguo.server setting: the parsed list reaches the view model on the main
 * thread, and an error envelope reaches the error callback with its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlackListRequestTest {
    private lateinit var server: HttpServer
    private val requests = ArrayList<String>()
    private var answer = ""

    private class BlackListParser : ResponseParser<List<Black>>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            requests.add(ex.requestURI.toString())
            val body = answer.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(Url.SERVER_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(Url.SERVER_PROPERTY)
    }

    private fun load(viewModel: ScopeViewModel, onResult: (List<Black>?, Throwable?) -> Unit) {
        RxHttp.get("/Living/GetBlackUser")
            .add("roomid", 7)
            .asParser(BlackListParser())
            .lifeOnMain(viewModel)
            .subscribe({
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                onResult(it, null)
            }, { onResult(null, it) })
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun blackListArrivesAndErrorEnvelopeReachesTheErrorPath() {
        val viewModel = ScopeViewModel(RuntimeEnvironment.getApplication())
        answer = """{"code":0,"msg":"ok","data":[{"id":1,"roomid":7,"useridx":42,"myname":"Ann"},{"id":2,"roomid":7,"useridx":43,"myname":"Bo"}]}"""
        var list: List<Black>? = null
        load(viewModel) { result, _ -> list = result }
        idleUntil { list != null }
        assertEquals("/Living/GetBlackUser?roomid=7", requests.single())
        assertEquals(listOf(42L, 43L), list!!.map { it.useridx })
        assertEquals("Ann", list!![0].myname)

        answer = """{"code":106,"msg":"no more data"}"""
        var error: Throwable? = null
        load(viewModel) { _, e -> error = e }
        idleUntil { error != null }
        assertEquals("106", (error as ParseException).errorCode)
        assertEquals("no more data", error!!.message)
    }
}
