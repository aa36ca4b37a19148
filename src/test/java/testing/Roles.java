package testing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.show.ui.mine.MineSortAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import backend.BackendServer;

/**
 * Gives users the roles the guild and anchor jobs start from: through the calls the app makes (real-name
 * verification, guild and anchor applications) and the back office's approvals.
 */
public final class Roles {

    private Roles() {
    }

    /** The data of a backend reply, which must have succeeded. */
    public static JsonObject data(String reply) {
        JsonObject o = JsonParser.parseString(reply).getAsJsonObject();
        if (o.get("status").getAsInt() != 200) {
            throw new AssertionError(reply);
        }
        return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
    }

    /**
     * Real-name verification as the app completes it (ID card, then the face check's order), once Tencent's
     * face SDK has passed the user; that SDK can't run here.
     */
    public static void realName(BackendServer server, String token, String userId) throws IOException {
        data(server.request(token, "POST", "/v1/user/authenticationcard", "{\"name\":\"张三\",\"idcrad_no\":\"1101011990"
                + String.format("%08d", Integer.parseInt(userId)) + "\",\"idcard_day\":\"2040-01-01\"}"));
        JsonObject face = data(server.request(token, "GET", "/v1/user/authenticationfaceinfo", null));
        data(server.request(token, "POST", "/v1/user/authenticationcomplete", "{\"order_no\":\"" + face.get("orderNo").getAsString()
                + "\",\"nonce\":\"" + face.get("nonce").getAsString() + "\"}"));
    }

    /** A real-named user applies for a guild (cateType 1 live, 2 voice) and the back office approves it; returns its number. */
    public static String guildLeader(BackendServer server, String token, String userId, String name, int cateType) throws IOException {
        realName(server, token, userId);
        data(server.request(token, "POST", "/v1/guild/apply", "{\"cate_type\":\"" + cateType + "\",\"guild_name\":\"" + name
                + "\",\"tel\":\"13000000000\",\"account_type\":\"1\"}"));
        return server.approveGuild(userId);
    }

    /** A real-named user applies to be an anchor of the guild with this number (the application stays under review). */
    public static void applyToGuild(BackendServer server, String token, String userId, String guildNo) throws IOException {
        realName(server, token, userId);
        data(server.request(token, "POST", "/v1/anchor/apply", "{\"gid\":\"" + guildNo + "\",\"name\":\"张三\",\"tel\":\"13100000000\","
                + "\"address\":\"北京市东城区\",\"experience\":\"有经验\",\"room_image\":[]}"));
    }

    /** The user becomes a voice anchor: they apply to a voice guild (whose leader signs in with leaderPhone) and are approved. */
    public static void voiceAnchor(BackendServer server, String token, String userId, String leaderPhone) throws IOException {
        String leader = server.signIn(leaderPhone);
        String guildNo = guildLeader(server, leader, server.userIdOfPhone(leaderPhone), "声音公会", 2);
        applyToGuild(server, token, userId, guildNo);
        server.approveAnchor(userId);
    }

    /**
     * The anchor opens their voice room and a fan (signed in with this phone) gives them a 99-gold gift there;
     * returns the room's id.
     */
    public static int giftInVoiceRoom(BackendServer server, String anchorToken, String anchorId, String fanPhone) throws IOException {
        int room = data(server.request(anchorToken, "GET", "/v1/voice/checkroom", null)).get("id").getAsInt();
        data(server.request(anchorToken, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + room + "}"));
        String fan = server.signIn(fanPhone);
        data(server.request(fan, "GET", "/v1/sign/add", null));
        data(server.request(fan, "POST", "/v1/voice/accessroom", "{\"voice_id\":" + room + "}"));
        data(server.request(fan, "POST", "/v1/gift/givebyvoiceall", "{\"voice_id\":" + room + ",\"gid\":\"5\",\"num\":1,\"uid\":[\"" + anchorId + "\"]}"));
        return room;
    }

    /** Taps the Mine tab's service of this type in its lower grid (as the user's roles make it show). */
    public static void tapService(RecyclerView grid, int type) {
        Ui.tap(item(grid, type));
    }

    /** Whether the grid offers a service of this type. */
    public static boolean offers(RecyclerView grid, int type) {
        return position(grid, type) >= 0;
    }

    /** The Mine tab grid's cell of this service type, laid out; the grid must offer it. */
    public static View item(RecyclerView grid, int type) {
        int i = position(grid, type);
        if (i < 0) {
            throw new AssertionError("no service " + type);
        }
        Popups.layout(grid);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            throw new AssertionError("no cell for service " + type);
        }
        return holder.itemView;
    }

    /** Where the grid (one of the Mine tab's service grids) holds the service of this type; -1 if it offers none. */
    private static int position(RecyclerView grid, int type) {
        MineSortAdapter adapter = (MineSortAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).servicesType == type) {
                return i;
            }
        }
        return -1;
    }
}
