package backend;

/**
 * For tests only: gold that a recharge would have bought, credited as the back office would. The payment
 * stand-ins leave every order unpaid, so nothing in the app or the backend replacement can do this.
 */
public final class BackOffice {

    private BackOffice() {
    }

    public static void grantGold(BackendServer server, String userId, double gold) {
        synchronized (server.store) {
            server.store.user(Integer.parseInt(userId)).gold += gold;
        }
    }
}
