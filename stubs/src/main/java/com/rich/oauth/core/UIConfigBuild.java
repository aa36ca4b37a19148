// Stand-in for the RichAuth one-click sign-in SDK (com.rich.oauth, vendor only): the look of the carrier sign-in page, collected by its Builder.
package com.rich.oauth.core;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each Builder setter stores its values in a map under its own key, and build copies that map into
 * an unmodifiable one; no method here reads the map back, so in this stub the options shape
 * nothing, whereas the real SDK lays out its sign-in page from them.
 */
public class UIConfigBuild {
    private final Map<String, Object> settings;

    private UIConfigBuild(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder set(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setAuthContentView(View view) { return set("authContentView", view); }

        public Builder setStatusBar(int color, boolean lightFont) {
            set("statusBarColor", color);
            return set("statusBarLightFont", lightFont);
        }

        public Builder setFitsSystemWindows(boolean fits) { return set("fitsSystemWindows", fits); }

        public Builder setNumberColor(int color) { return set("numberColor", color); }

        public Builder setNumberSize(int size, boolean bold) {
            set("numberSize", size);
            return set("numberBold", bold);
        }

        public Builder setNumberOffsetX(int x) { return set("numberOffsetX", x); }

        public Builder setNumberOffsetY(int y) { return set("numberOffsetY", y); }

        public Builder setLoginBtnBg(int drawableRes) { return set("loginBtnBg", drawableRes); }

        public Builder setLoginBtnText(String text) { return set("loginBtnText", text); }

        public Builder setLoginBtnTextSize(int size) { return set("loginBtnTextSize", size); }

        public Builder setLoginBtnTextBold(boolean bold) { return set("loginBtnTextBold", bold); }

        public Builder setLoginBtnWidth(int width) { return set("loginBtnWidth", width); }

        public Builder setLoginBtnHight(int height) { return set("loginBtnHeight", height); }

        public Builder setLoginBtnTextColor(int color) { return set("loginBtnTextColor", color); }

        public Builder setLogBtnOffsetY(int y) { return set("loginBtnOffsetY", y); }

        public Builder setLogBtnMarginLeft(int margin) { return set("loginBtnMarginLeft", margin); }

        public Builder setLogBtnMarginRight(int margin) { return set("loginBtnMarginRight", margin); }

        public Builder setProtocolSelected(boolean selected) { return set("protocolSelected", selected); }

        public Builder setUnCheckWay(int way) { return set("unCheckWay", way); }

        public Builder setCheckTipText(String text) { return set("checkTipText", text); }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) { return set("privacyBookSymbol", bookSymbol); }

        public Builder setPrivacyAnimationBoolean(boolean animate) { return set("privacyAnimation", animate); }

        public Builder setPrivacyColor(int clauseColor, int baseColor) {
            set("privacyClauseColor", clauseColor);
            return set("privacyBaseColor", baseColor);
        }

        public Builder setPrivacyOffsetY(int y) { return set("privacyOffsetY", y); }

        public Builder setPrivacyOffsetY_B(int y) { return set("privacyOffsetYBottom", y); }

        public Builder setPrivacyMarginLeft(int margin) { return set("privacyMarginLeft", margin); }

        public Builder setPrivacyMarginRight(int margin) { return set("privacyMarginRight", margin); }

        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }

        public Builder setClauseBaseColor(int color) { return set("clauseBaseColor", color); }

        public Builder setClauseColor(int color) { return set("clauseColor", color); }

        public Builder setIsGravityCenter(boolean center) { return set("gravityCenter", center); }

        public Builder setCheckBoxLocation(int location) { return set("checkBoxLocation", location); }

        public Builder setCheckBoxImageWidth(int width) { return set("checkBoxImageWidth", width); }

        public Builder setCheckBoxImageheight(int height) { return set("checkBoxImageHeight", height); }

        public Builder setPrivacyNavBgColor(int color) { return set("privacyNavBgColor", color); }

        public Builder setPrivacyNavTextColor(int color) { return set("privacyNavTextColor", color); }

        public Builder setPrivacyNavTextSize(int size) { return set("privacyNavTextSize", size); }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int layoutRes) { return set("privacyNavReturnLayout", layoutRes); }

        public Builder setAuthPageWindowMode(boolean windowMode) { return set("authPageWindowMode", windowMode); }

        public Builder setAutoClosAuthPage(boolean autoClose) { return set("autoCloseAuthPage", autoClose); }

        public Builder setAppLanguageType(int type) { return set("appLanguageType", type); }

        public UIConfigBuild build() {
            // The constructor copies the map, so later setter calls on the same Builder leave an
            // already built UIConfigBuild unchanged.
            return new UIConfigBuild(settings);
        }
    }
}
