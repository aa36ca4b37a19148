/*
 * Empty serializable type with no fields; only its type carries meaning.
 */
package com.hn.common.login;

import java.io.Serializable;

public class UserOutLoginEntity implements Serializable {
}
