/*
 * Keeps XML resource identifiers as compile-time constants in an uninstantiable class; values rise
 * with the names in string order.
 */
package com.hn.common;

public final class R$xml {
  /**
   * 2132017153 and 2132017154 belong to no field here.
   */
  public static final int file_paths = 2132017152;

  public static final int network_security_config = 2132017155;

  public static final int standalone_badge = 2132017156;

  public static final int standalone_badge_gravity_bottom_end = 2132017157;

  public static final int standalone_badge_gravity_bottom_start = 2132017158;

  public static final int standalone_badge_gravity_top_start = 2132017159;

  public static final int standalone_badge_offset = 2132017160;

  public static final int util_code_provider_paths = 2132017161;

  private R$xml() {
  }
}
