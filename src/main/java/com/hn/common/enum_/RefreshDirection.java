package com.hn.common.enum_;

/**
 * Which end of a list a load fills: HEADER reloads from the first page (pull to refresh),
 * FOOTER appends the next page (load more).
 */
public enum RefreshDirection {
    HEADER,
    FOOTER
}
