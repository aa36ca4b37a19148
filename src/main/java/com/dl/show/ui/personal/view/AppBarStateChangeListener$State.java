package com.dl.show.ui.personal.view;

/**
 * IDLE covers every offset between fully expanded and fully collapsed.
 */
public enum  AppBarStateChangeListener$State
{
    EXPANDED,//完全展开
    COLLAPSED,//完全折叠
    IDLE//发生偏移
}
