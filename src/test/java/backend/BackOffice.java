package backend;

/**
 * For tests only: gold that a recharge would have bought, credited as the back office would, and a paid
 * recharge, as the payment provider would confirm it. The payment stand-ins leave every order unpaid, so
 * nothing in the app or the backend replacement can do these. Also the staff's request for a user's logs and
 * their switch of the app's games and the wish list's reward, and a slow network's late answer.
 */
public final class BackOffice {

    private BackOffice() {
    }

    public static void grantGold(BackendServer server, String userId, double gold) {
        synchronized (server.store) {
            server.store.user(Integer.parseInt(userId)).gold += gold;
        }
    }

    /** The payment provider's word that the user paid a recharge (the app's payment stand-ins never pay). */
    public static void paidRecharge(BackendServer server, String userId) {
        synchronized (server.store) {
            Store.Order o = new Store.Order();
            o.orderNo = "R" + System.nanoTime() + userId;
            o.userId = o.forUserId = Integer.parseInt(userId);
            o.status = "PAID";
            server.store.orders.put(o.orderNo, o);
        }
    }

    /** Staff ask a user for the app's logs: config's user_info lists the user, whose settings then lead to the log upload. */
    public static void askForLogs(BackendServer server, String userId) {
        synchronized (server.store) {
            server.store.logUsers.add(userId);
        }
    }

    /** A slow network: the next /pk/now answer reaches its caller ms after it is made (other calls go on meanwhile). */
    public static void holdPkNow(BackendServer server, long ms) {
        synchronized (server.store) {
            server.pkState.holdNow = ms;
        }
    }

    /** Whether the answer that holdPkNow holds has been asked for (its caller waits for it). */
    public static boolean pkNowAsked(BackendServer server) {
        synchronized (server.store) {
            return server.pkState.holdNow == 0;
        }
    }

    /** Staff switch the app's games on or off (config's is_app_game). */
    public static void switchGames(BackendServer server, boolean on) {
        synchronized (server.store) {
            server.store.appGame = on ? 1 : 0;
        }
    }

    /** Staff set the reward of a wish list fulfilled (the wish rule's rename cards and extra charm). */
    public static void setWishReward(BackendServer server, int renameCards, int score) {
        synchronized (server.store) {
            server.store.wishRenameCards = renameCards;
            server.store.wishScore = score;
        }
    }

    /** Staff pass the room cover the anchor sent for review. */
    public static void passCover(BackendServer server, String userId) {
        synchronized (server.store) {
            for (Store.Cover k : server.store.covers) {
                k.status = k.anchorId == Integer.parseInt(userId) && k.status == 0 ? 1 : k.status;
            }
        }
    }
}
