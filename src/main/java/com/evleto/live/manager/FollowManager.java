/*
 * Keeps the followed anchor ids as one unmodifiable set that is replaced, never edited in place.
 * loadFollows reads the logged-in user's idx when it is called and passes the result to
 * setFollows, which builds a new set. updateFollow edits a copy. Both hand the new set to publish,
 * which stores it for isFollowing and getFollowCount and sends it to observers. Both writers are
 * synchronized, so two updates cannot both copy the same old set and lose one change. A failed
 * load only prints its error and keeps the previous set.
 */
package com.evleto.live.manager;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleto.live.model.Anchor;
import com.evleto.live.model.User;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rxhttp.wrapper.param.RxHttp;

/**
 * The ids of the anchors the logged-in user follows. loadFollows fetches them; updateFollow keeps
 * the set in step after a follow or unfollow. Observers get a new set on each change.
 */
public class FollowManager {
    public static final FollowManager instance = new FollowManager();

    private final MutableLiveData<Set<Long>> follows = new MutableLiveData<>(Collections.<Long>emptySet());
    /**
     * Read without a lock: each stored set is unmodifiable and is only ever swapped for another.
     */
    private volatile Set<Long> ids = Collections.emptySet();

    public static FollowManager getInstance() {
        return instance;
    }

    public static FollowManager get() {
        return instance;
    }

    public void loadFollows() {
        RxHttp.postEncryptJson("/Fans/GetMyOnlineFriendsList")
                .add("userIdx", User.get().getIdx())
                .add("newversion", 1)
                .asResponseList(Anchor.class)
                .subscribe(this::setFollows, Throwable::printStackTrace);
    }

    /**
     * Duplicate user ids in the list collapse into one entry, and an empty list publishes an empty
     * set.
     */
    synchronized void setFollows(List<Anchor> anchors) {
        Set<Long> ids = new HashSet<>();
        for (Anchor anchor : anchors) {
            ids.add(anchor.getUserIdx());
        }
        publish(ids);
    }

    /**
     * type 1 follows idx, 0 unfollows it.
     */
    public synchronized void updateFollow(long idx, int type) {
        // The copy leaves any set a reader already holds unchanged, and any type other than 1
        // removes idx.
        Set<Long> changed = new HashSet<>(ids);
        if (type == 1) {
            changed.add(idx);
        } else {
            changed.remove(idx);
        }
        publish(changed);
    }

    public boolean isFollowing(long idx) {
        return current().contains(idx);
    }

    public int getFollowCount() {
        return current().size();
    }

    public LiveData<Set<Long>> getFollowsLiveData() {
        return follows;
    }

    private Set<Long> current() {
        return ids;
    }

    private void publish(Set<Long> changed) {
        ids = Collections.unmodifiableSet(changed);
        // On the main thread setValue delivers at once. Elsewhere postValue passes the set to the
        // main thread, and if several posts arrive before it runs, observers get only the last
        // one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            follows.setValue(ids);
        } else {
            follows.postValue(ids);
        }
    }
}
