// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, vendor only): option values of the sign-in page.
package com.rich.oauth.util;

public final class AuthConstants {
    /** Login tapped with the agreement unticked: shake the agreement line. */
    public static final int AUTHUNCHECKWAY_SHAKE = 1;

    private AuthConstants() {
    }
}
