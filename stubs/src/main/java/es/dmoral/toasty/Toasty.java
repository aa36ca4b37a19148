// Stand-in for Toasty (com.github.GrenderG:Toasty, not served): holds the app-wide toast style set through Toasty.Config.
package es.dmoral.toasty;

import android.graphics.Color;

/**
 * Each Config starts from the values last applied, so any setting left unset keeps them. Unlike
 * the real Toasty, this stub has no methods that show a toast; it only stores the style.
 */
public class Toasty {

    static int errorColor = 0xFFD50000;
    static int infoColor = 0xFF3F51B5;
    static int successColor = 0xFF388E3C;
    static int warningColor = 0xFFFFA900;
    static int textColor = Color.WHITE;
    static int textSize = 16;
    static boolean tintIcon = true;

    private Toasty() {
    }

    /** Collects style settings; apply() makes them the ones every later toast uses. */
    public static class Config {
        private int errorColor = Toasty.errorColor;
        private int infoColor = Toasty.infoColor;
        private int successColor = Toasty.successColor;
        private int warningColor = Toasty.warningColor;
        private int textColor = Toasty.textColor;
        private int textSize = Toasty.textSize;
        private boolean tintIcon = Toasty.tintIcon;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Config setInfoColor(int infoColor) {
            this.infoColor = infoColor;
            return this;
        }

        public Config setSuccessColor(int successColor) {
            this.successColor = successColor;
            return this;
        }

        public Config setWarningColor(int warningColor) {
            this.warningColor = warningColor;
            return this;
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** Text size in sp. */
        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        /** Whether icons take the text colour. */
        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        public void apply() {
            Toasty.errorColor = errorColor;
            Toasty.infoColor = infoColor;
            Toasty.successColor = successColor;
            Toasty.warningColor = warningColor;
            Toasty.textColor = textColor;
            Toasty.textSize = textSize;
            Toasty.tintIcon = tintIcon;
        }
    }
}
