// Stand-in for Tencent IM's cloud service: one in-process hub that keeps and delivers the messages of every user of this process (no network).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keyed by user id and group id. Server-side sends (sendGroupText, sendC2CText: the backend or a test,
 * as any user) reach every member, the sender's own client included; a client send (sendMessage, as the
 * logged-in user) is not called back to that client's own listeners. Each one-to-one delivery appends the
 * message to the conversation of both users and counts it unread for the receiver; the groups here are the
 * app's rooms (live, voice and game rooms), whose messages, as in the IM's chat rooms, reach the members'
 * listeners and make no conversation. Listeners are called on the main looper.
 */
public final class IMHub {

    /** Called on the main looper. */
    public interface Listener {
        void onNewMessage(V2TIMMessage msg);

        /** The conversations or messages of this user changed. */
        void onConversationChanged(String userID);
    }

    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;
    public static final int ERR_REVOKE_TIME_LIMIT = 20016;
    private static final long REVOKE_LIMIT_SECONDS = 120;

    private static final IMHub INSTANCE = new IMHub();

    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<String, String> nickNames = new HashMap<>();
    private final Map<String, String> faceUrls = new HashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private String loginUser;
    private long lastId;

    private IMHub() {
    }

    public static IMHub get() {
        return INSTANCE;
    }

    /**
     * Forgets every user, group and conversation: a new, empty service (each test's start). The
     * listeners stay: they are the SDK's own, registered once per process (V2TIMManager's among them).
     */
    public synchronized void reset() {
        conversations.clear();
        groups.clear();
        nickNames.clear();
        faceUrls.clear();
        loginUser = null;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Makes userID the user of this process's client; returns 0 or an error code. */
    public int login(String userID, String userSig) {
        if (isEmpty(userID) || isEmpty(userSig)) {
            return ERR_INVALID_PARAMETERS;
        }
        String old;
        synchronized (this) {
            old = loginUser;
            loginUser = userID;
        }
        if (old != null && !old.equals(userID)) {
            changed(Collections.singleton(old));
        }
        changed(Collections.singleton(userID));
        return 0;
    }

    public void logout() {
        String old;
        synchronized (this) {
            old = loginUser;
            loginUser = null;
        }
        if (old != null) {
            changed(Collections.singleton(old));
        }
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Null fields are left as they were. */
    public void setSelfInfo(String userID, String nickName, String faceUrl) {
        synchronized (this) {
            if (nickName != null) {
                nickNames.put(userID, nickName);
            }
            if (faceUrl != null) {
                faceUrls.put(userID, faceUrl);
            }
        }
        changed(Collections.singleton(userID));
    }

    public synchronized String getNickName(String userID) {
        return nickNames.get(userID);
    }

    public synchronized String getFaceUrl(String userID) {
        return faceUrls.get(userID);
    }

    /** A group exists once someone joins it; joining again succeeds. */
    public int joinGroup(String userID, String groupID) {
        if (isEmpty(userID) || isEmpty(groupID)) {
            return ERR_INVALID_PARAMETERS;
        }
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (members == null) {
                members = new LinkedHashSet<>();
                groups.put(groupID, members);
            }
            members.add(userID);
        }
        return 0;
    }

    public int quitGroup(String userID, String groupID) {
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.remove(userID)) {
                return ERR_NOT_GROUP_MEMBER;
            }
        }
        return 0;
    }

    public synchronized boolean isMember(String userID, String groupID) {
        Set<String> members = groups.get(groupID);
        return members != null && members.contains(userID);
    }

    public synchronized Set<String> getGroupMembers(String groupID) {
        Set<String> members = groups.get(groupID);
        return members == null ? Collections.<String>emptySet() : new LinkedHashSet<>(members);
    }

    /** A message not sent yet, to pass to sendMessage. */
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text == null ? "" : text);
    }

    /**
     * A client send: from the logged-in user to toUserID (one-to-one) or to groupID, of which the user
     * must be a member. Returns 0, or an error code and the message is marked failed.
     */
    public int sendMessage(V2TIMMessage msg, String toUserID, String groupID) {
        String from = getLoginUser();
        int code = 0;
        if (from == null) {
            code = ERR_NOT_LOGGED_IN;
        } else if (isEmpty(toUserID) == isEmpty(groupID)) {
            code = ERR_INVALID_PARAMETERS;
        } else if (groupID != null && !isMember(from, groupID)) {
            code = ERR_NOT_GROUP_MEMBER;
        }
        if (code != 0) {
            msg.sender = from;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return code;
        }
        msg.sentHere = true;
        deliver(msg, from, toUserID, groupID);
        return 0;
    }

    /** A server-side send as user "from" to user toUserID. */
    public V2TIMMessage sendC2CText(String from, String toUserID, String text) {
        require(from, toUserID);
        V2TIMMessage msg = createTextMessage(text);
        deliver(msg, from, toUserID, null);
        return msg;
    }

    /** A server-side send as user "from" (a member or not, e.g. an administrator) to the members of groupID. */
    public V2TIMMessage sendGroupText(String from, String groupID, String text) {
        require(from, groupID);
        V2TIMMessage msg = createTextMessage(text);
        deliver(msg, from, null, groupID);
        return msg;
    }

    private void deliver(V2TIMMessage msg, String from, String toUserID, String groupID) {
        Set<String> to = new LinkedHashSet<>();
        synchronized (this) {
            msg.seq = ++lastId;
            msg.msgID = msg.seq + "-" + from;
            msg.sender = from;
            msg.nickName = nickNames.get(from);
            msg.userID = toUserID;
            msg.groupID = groupID;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (groupID != null) {
                to.add(from);
                Set<String> members = groups.get(groupID);
                if (members != null) {
                    to.addAll(members);
                }
            } else {
                to.add(from);
                to.add(toUserID);
            }
            msg.deliveredTo = Collections.unmodifiableSet(to);
            for (String user : groupID != null ? Collections.<String>emptySet() : to) {
                V2TIMConversation conv = conversation(user, V2TIMConversation.V2TIM_C2C, user.equals(from) ? toUserID : from);
                conv.messages.add(msg);
                if (!user.equals(from)) {
                    conv.unreadCount++;
                }
            }
        }
        post(() -> {
            for (Listener l : listeners) {
                l.onNewMessage(msg);
            }
        });
        changed(to);
    }

    private V2TIMConversation conversation(String user, int type, String peer) {
        Map<String, V2TIMConversation> list = conversations.get(user);
        if (list == null) {
            list = new LinkedHashMap<>();
            conversations.put(user, list);
        }
        String id = (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + peer;
        V2TIMConversation conv = list.get(id);
        if (conv == null) {
            conv = new V2TIMConversation(type, peer);
            list.put(id, conv);
        }
        return conv;
    }

    /** Copies, pinned ones first, then the latest message first. */
    public synchronized List<V2TIMConversation> getConversationList(String userID) {
        List<V2TIMConversation> out = new ArrayList<>();
        Map<String, V2TIMConversation> list = conversations.get(userID);
        if (list == null) {
            return out;
        }
        for (V2TIMConversation conv : list.values()) {
            V2TIMConversation c = conv.copy();
            if (c.type == V2TIMConversation.V2TIM_C2C && nickNames.containsKey(c.peerID)) {
                c.showName = nickNames.get(c.peerID);
            }
            out.add(c);
        }
        Collections.sort(out, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(lastTime(b), lastTime(a));
        });
        return out;
    }

    private static long lastTime(V2TIMConversation c) {
        V2TIMMessage last = c.getLastMessage();
        return last == null ? 0 : last.seq;
    }

    /** The messages of one of the user's conversations, oldest first. */
    public synchronized List<V2TIMMessage> getMessages(String userID, String conversationID) {
        V2TIMConversation conv = find(userID, conversationID);
        return conv == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(conv.messages);
    }

    public synchronized int getUnreadCount(String userID, String conversationID) {
        V2TIMConversation conv = find(userID, conversationID);
        return conv == null ? 0 : conv.unreadCount;
    }

    public synchronized int getTotalUnreadMessageCount(String userID) {
        int total = 0;
        Map<String, V2TIMConversation> list = conversations.get(userID);
        if (list != null) {
            for (V2TIMConversation conv : list.values()) {
                total += conv.unreadCount;
            }
        }
        return total;
    }

    public void markRead(String userID, String conversationID) {
        synchronized (this) {
            V2TIMConversation conv = find(userID, conversationID);
            if (conv == null || conv.unreadCount == 0) {
                return;
            }
            conv.unreadCount = 0;
        }
        changed(Collections.singleton(userID));
    }

    public void deleteConversation(String userID, String conversationID) {
        synchronized (this) {
            Map<String, V2TIMConversation> list = conversations.get(userID);
            if (list == null || list.remove(conversationID) == null) {
                return;
            }
        }
        changed(Collections.singleton(userID));
    }

    public void pinConversation(String userID, String conversationID, boolean pinned) {
        synchronized (this) {
            V2TIMConversation conv = find(userID, conversationID);
            if (conv == null || conv.pinned == pinned) {
                return;
            }
            conv.pinned = pinned;
        }
        changed(Collections.singleton(userID));
    }

    /** Removes the message from this user's copy only. */
    public void deleteMessage(String userID, String msgID) {
        boolean removed = false;
        synchronized (this) {
            Map<String, V2TIMConversation> list = conversations.get(userID);
            if (list != null) {
                for (V2TIMConversation conv : list.values()) {
                    for (int i = conv.messages.size() - 1; i >= 0; i--) {
                        if (conv.messages.get(i).msgID.equals(msgID)) {
                            conv.messages.remove(i);
                            removed = true;
                        }
                    }
                }
            }
        }
        if (removed) {
            changed(Collections.singleton(userID));
        }
    }

    /** Only the sender may revoke, within two minutes; everyone holding the message then sees it revoked. */
    public int revokeMessage(String userID, V2TIMMessage msg) {
        Set<String> holders;
        synchronized (this) {
            if (msg.msgID == null || !msg.sender.equals(userID)
                    || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                return ERR_INVALID_PARAMETERS;
            }
            if (System.currentTimeMillis() / 1000 - msg.timestamp > REVOKE_LIMIT_SECONDS) {
                return ERR_REVOKE_TIME_LIMIT;
            }
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            holders = new HashSet<>(msg.deliveredTo);
        }
        changed(holders);
        return 0;
    }

    private V2TIMConversation find(String userID, String conversationID) {
        Map<String, V2TIMConversation> list = conversations.get(userID);
        return list == null ? null : list.get(conversationID);
    }

    private void changed(Set<String> users) {
        final List<String> copy = new ArrayList<>(users);
        post(() -> {
            for (String user : copy) {
                for (Listener l : listeners) {
                    l.onConversationChanged(user);
                }
            }
        });
    }

    /** Runs r on the main looper, as the real SDK calls back. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void require(String a, String b) {
        if (isEmpty(a) || isEmpty(b)) {
            throw new IllegalArgumentException("empty user or group id");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
