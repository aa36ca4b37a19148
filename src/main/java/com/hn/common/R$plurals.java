/*
 * Holds the single plurals resource identifier as a compile-time constant; uninstantiable.
 */
package com.hn.common;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
