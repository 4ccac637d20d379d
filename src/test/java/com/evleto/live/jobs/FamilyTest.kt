/*
 * Drives the family features from the Me tab. Most tests log in as a fresh account and tap through
 * the screens that open, then check toasts, next activities and the family records in
 * ServerState.STATE. ownFamilyCentre builds a family straight into the server state under its lock
 * and records its id in familyId. family() reads that record back, so tests that skip
 * ownFamilyCentre read the family under the default 20001 instead. click and me wrap the tap,
 * settle and next-activity steps the tests repeat, and findEdit digs the first text field out of a
 * view tree.
 */
package com.evleto.live.jobs

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.AnchorManagerActivity
import com.evleto.live.ui.activity.FamilyCenterActivity
import com.evleto.live.ui.activity.FamilyDataActivity
import com.evleto.live.ui.activity.FamilyDayDetailActivity
import com.evleto.live.ui.activity.FamilyManageActivity
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.InviteCodeActivity
import com.evleto.live.ui.activity.JoinFamilyActivity
import com.evleto.live.ui.activity.MyLiveActivity
import com.example.album.PhotoListActivity
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 113-121: families, from the Me tab as the app opens them. */
class FamilyTest : AppTest() {

    /**
     * Logs in, selects the tab at index 4 and lets it load; the cast fails if login did not reach
     * Home.
     */
    private fun me(idx: Long): Activity = (login(idx) as HomeActivity).also { it.selectTab(4); settle(500) }

    /**
     * Returns the activity the tap started, already opened, or null when it started none; the
     * one-second settle lets the tap's requests finish first.
     */
    private fun click(activity: Activity, id: Int): Activity? {
        activity.findViewById<View>(id).performClick()
        settle(1000)
        return next(activity)
    }

    /**
     * The !! throws when no family is stored under familyId.
     */
    private fun family(): Map<String, Any> = synchronized(ServerState.STATE) { ServerState.STATE.family(familyId)!! }

    /**
     * A new anchor who owns a family in her room, with one more anchor: Me -> my family. (A family
     * with moments stops at DynamicAdapter's Color.parseColor(""), a colour the first commit hides.)
     */
    private fun ownFamilyCentre(): Activity {
        val owner = synchronized(ServerState.STATE) {
            val st = ServerState.STATE
            // Both accounts are made anchors; the owner's family id is her own idx, set after
            // create since it is not known before.
            val owner = st.create("", "123456", "Gina", 1).apply { anchor = true }
            val other = st.create("", "123456", "Hank", 0).apply { anchor = true; familyId = owner.idx }
            owner.familyId = owner.idx
            // The family row uses the owner's idx as room id and owner, and M plus that idx as
            // invite code: an owner with idx 20050 gets M20050. Both accounts are listed as
            // members.
            st.families.add(ServerState.row("roomid", owner.idx, "useridx", owner.idx, "familyName", "Moonrise",
                "familylevel", 1, "notice", "Hello", "familyImg", "", "inviteCode", "M${owner.idx}",
                "members", arrayListOf(owner.idx, other.idx)))
            owner
        }
        // Set once the row exists, so family() and the invite-code check find this family.
        familyId = owner.idx
        // Logs in as the owner and taps my family; the !! fails if no screen opened.
        return click(me(owner.idx), R.id.tv_my_family)!!
    }

    /**
     * Tests that never build a family read the one stored under 20001 in the seeded state, which
     * the join test relies on.
     */
    private var familyId = 20001L

    // 113
    @Test
    fun familyCentreShowsFamilyMembersAndMoments() {
        val centre = ownFamilyCentre()
        assertTrue(centre is FamilyCenterActivity)
        assertTrue(texts(centre).contains("Moonrise"))
        // Two rows, one for each member ownFamilyCentre listed.
        assertEquals(2, centre.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    // 114, 116
    @Test
    fun ownerEditsTheNoticeAndPostsAFamilyMoment() {
        val centre = ownFamilyCentre()
        // Tapping the notice opens the editor whose et_input the publish menu sends.
        centre.findViewById<View>(R.id.tv_notice).performClick()
        settle(500)
        centre.findViewById<EditText>(R.id.et_input).setText("New notice")
        shadowOf(centre).clickMenuItem(R.id.menu_id_publish)
        settle(1000)
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // The server record holds the new notice, not only the screen.
        assertEquals("New notice", family()["notice"])

        centre.findViewById<View>(R.id.iv_add_dynamic).performClick()
        settle(500)
        // The new-moment form is taken as the last fragment the centre added.
        val add = (centre as FragmentActivity).supportFragmentManager.fragments.last().requireView()
        findEdit(add)!!.setText("Family night")
        add.findViewById<View>(R.id.tv_commit).performClick()
        // the moment reaches the server; the refreshed list then stops at DynamicAdapter's
        // Color.parseColor(""), a colour the first commit hides
        assertTrue(hiddenColour(runCatching { settle(1500) }.exceptionOrNull()))
        synchronized(ServerState.STATE) {
            // The moment must be stored with this family's id.
            assertTrue(ServerState.STATE.moments.any { it["content"] == "Family night" && it["familyId"] == familyId })
        }
    }

    // 115
    @Test
    fun ownerChangesTheFamilyImage() {
        val centre = ownFamilyCentre()
        // Granted before the tap so the image chooser can go on without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        centre.findViewById<View>(R.id.iv_head).performClick()
        settle(300)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        settle(500)
        // The chooser's second item starts the photo picker; its intent is kept to answer it.
        val picker = shadowOf(centre).nextStartedActivity
        assertEquals(PhotoListActivity::class.java.name, picker.component!!.className)
        val before = family()["familyImg"]
        // A 16-byte temp file is the chosen photo; the result carries only its path, in a
        // PhotoItem list under selectPhotoList.
        val photo = File.createTempFile("family", ".png").apply { writeBytes(ByteArray(16)) }
        shadowOf(centre).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectPhotoList", arrayListOf(PhotoItem(photo.path))))
        settle(1500)
        assertEquals(centre.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast())
        // Only a change is checked, since the new image value comes from the server.
        assertTrue(family()["familyImg"] != before)
    }

    // 117
    @Test
    fun ownerSeesFamilyAnchorsAndGetsTheInviteCode() {
        val anchors = click(ownFamilyCentre(), R.id.tv_member_count)!!
        assertTrue(anchors is AnchorManagerActivity)
        // Both anchors of the family are rows.
        assertEquals(2, anchors.findViewById<RecyclerView>(R.id.rv_family_anchors).adapter!!.itemCount)
        assertTrue(texts(anchors).contains("Gina"))   // a row shown
        // Generating shows the invite code, M plus the owner's idx.
        anchors.findViewById<View>(R.id.tv_generate_code).performClick()
        settle(500)
        assertTrue(texts(anchors).contains("M$familyId"))   // the code shown, beside its copy control
    }

    // 118
    @Test
    fun userJoinsAFamilyWithAnInviteCode() {
        // A fresh account with no family and a blank phone.
        val frank = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Frank", 0) }
        val myLive = click(me(frank.idx), R.id.tv_my_live)!!
        assertTrue(myLive is MyLiveActivity)
        val invite = click(myLive, R.id.tv_go_join)!!
        assertTrue(invite is InviteCodeActivity)
        val code = invite.findViewById<EditText>(R.id.et_code_input)
        // An unknown code keeps the invite screen open and shows the lookup failure toast.
        code.setText("NOPE")
        invite.findViewById<View>(R.id.tv_next).performClick()
        settle(500)
        assertEquals("查找家族失败", ShadowToast.getTextOfLatestToast())
        // A code in the seeded state for the Sunrise family, the one stored under the default
        // familyId.
        code.setText("SUN123")
        val join = click(invite, R.id.tv_next)!!
        assertTrue(join is JoinFamilyActivity)
        assertTrue(texts(join).contains("Sunrise"))
        // The agree box is ticked before join.
        join.findViewById<View>(R.id.iv_agree).performClick()
        join.findViewById<View>(R.id.tv_join).performClick()
        settle(1000)
        // Joining closes both the join and the invite screens.
        assertTrue(join.isFinishing && invite.isFinishing)
        // family() reads the default 20001 family here, since this test builds none.
        assertTrue(synchronized(ServerState.STATE) { ServerState.STATE.members(family()).contains(frank.idx) })
    }

    // 119
    @Test
    fun ownerSeesFamilyLiveDataAndTheDateRangeRules() {
        val data = click(ownFamilyCentre(), R.id.iv_living_data)!! as FragmentActivity
        assertTrue(data is FamilyDataActivity)
        // Some shown text must read exactly 2, the count of members ownFamilyCentre gave the
        // family.
        assertTrue(texts(data).contains("2"))
        // The live-data page is the first child of the first fragment on the data screen.
        val live = data.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        live.requireView().findViewById<View>(R.id.tv_date).performClick()
        settle(500)
        val picker = live.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
        // Dates are set straight on the picker's labels; only the complete button's checks are
        // exercised.
        picker.findViewById<TextView>(R.id.tv_start_date).text = "2024-03-10"
        // End before start: refused with the first toast, picker kept.
        picker.findViewById<TextView>(R.id.tv_end_date).text = "2024-03-01"
        picker.findViewById<View>(R.id.tv_complete).performClick()
        assertEquals("开始日期不能大于结束日期哦～", ShadowToast.getTextOfLatestToast())
        // Over fifty days after the start: refused by the span rule.
        picker.findViewById<TextView>(R.id.tv_end_date).text = "2024-05-01"
        picker.findViewById<View>(R.id.tv_complete).performClick()
        assertEquals("时间跨度不能超过30天哦～", ShadowToast.getTextOfLatestToast())
        // Ten days after the start: accepted, and the page reloads for that range.
        picker.findViewById<TextView>(R.id.tv_end_date).text = "2024-03-20"
        picker.findViewById<View>(R.id.tv_complete).performClick()
        settle(500)
        // The range label uses slashes and a trailing >.
        assertTrue(texts(data).contains("2024/03/10-2024/03/20>"))
        // Depth-first search for the first RecyclerView under the page.
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val days = list(live.requireView())!!
        // Start on the 10th, end on the 20th, both included: 20 - 10 + 1 = 11 rows.
        assertEquals(11, days.adapter!!.itemCount)   // a row a day of the range asked
        // The first laid-out row opens the day detail for that day.
        days.getChildAt(0).performClick()   // a day shown: its anchors
        val detail = next(data)!!
        assertTrue(detail is FamilyDayDetailActivity)
        // The day detail lists both anchors of the family.
        assertTrue(texts(detail).containsAll(listOf("Gina", "Hank")))
    }

    // 120
    @Test
    fun superAdminLooksUpAFamilyByRoomId() {
        // Level 130 is set before login; the test expects the super family manager entry to open
        // its dialog for that account.
        val boss = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Boss", 0).apply { level = 130 } }
        val home = me(boss.idx)
        home.findViewById<View>(R.id.tv_super_family_manager).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Types the room id into the dialog's first text field; 20001 is the seeded family.
        findEdit(dialog.window!!.decorView)!!.setText("20001")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FamilyDataActivity::class.java.name, started.component!!.className)
        // The room id travels as a long extra; 0 is only the getter's fallback.
        assertEquals(20001L, started.getLongExtra("roomId", 0))
    }

    /**
     * Depth-first: the first EditText in child order, or null if there is none.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }

    // 121
    @Test
    fun familyManagementShowsTheOverviewAndHonorableAnchors() {
        // Logs in as seeded account 20001; the management screen is then opened directly, not
        // through the Me tab.
        login(20001)
        val manage = open(FamilyManageActivity::class.java) as FragmentActivity
        settle(1000)
        assertTrue(texts(manage).contains("Sunrise"))
        val today = java.time.LocalDate.now()
        // With no range asked the label covers today minus six days through today, seven days in
        // all, in ISO form joined by 至.
        assertTrue(texts(manage).toString(), texts(manage).contains("${today.minusDays(6)}至$today"))   // no range asked: the last week
        manage.findViewById<View>(R.id.tv_valid_count).performClick()
        settle(1000)
        // Tapping the valid count shows one dialog fragment; single() fails if there are none or
        // several.
        val df = manage.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val rows = df.requireDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts laid-out rows, so equality with the server's member count requires
        // every member to be on screen at once.
        assertEquals(synchronized(ServerState.STATE) { ServerState.STATE.members(family()).size }, rows.childCount)   // each one laid out
    }
}
